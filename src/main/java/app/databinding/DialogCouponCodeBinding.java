/*
 * Holds typed references to the coupon-code dialog's input layout, input field, title, apply
 * button and loading button. inflate builds dialog_coupon_code and passes its root to bind. bind
 * looks up each view by ID and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.app.purchases.confirmation.presentation.view.CouponLoadingButton;

public final class DialogCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Outer TextInputLayout; couponEditInput, the field the user types into, is found separately by
   * its own ID.
   */
  @NonNull
  public final TextInputLayout addCouponInput;

  @NonNull
  public final TextView addCouponTitle;

  @NonNull
  public final Button applyCoupon;

  @NonNull
  public final TextInputEditText couponEditInput;

  /**
   * Custom button type; bind only checks that a view with this ID exists and has this type.
   */
  @NonNull
  public final CouponLoadingButton loadingButton;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeds.
   */
  private DialogCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addCouponInput, @NonNull TextView addCouponTitle,
      @NonNull Button applyCoupon, @NonNull TextInputEditText couponEditInput,
      @NonNull CouponLoadingButton loadingButton) {
    this.rootView = rootView;
    this.addCouponInput = addCouponInput;
    this.addCouponTitle = addCouponTitle;
    this.applyCoupon = applyCoupon;
    this.couponEditInput = couponEditInput;
    this.loadingButton = loadingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so callers pass null and false to inflate
   * without a parent; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup the code breaks out of this block with id still set to that lookup's ID,
    // which the lines after the block report.
    missingId: {
      id = R.id.add_coupon_input;
      TextInputLayout addCouponInput = ViewBindings.findChildViewById(rootView, id);
      if (addCouponInput == null) {
        break missingId;
      }

      id = R.id.add_coupon_title;
      TextView addCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCouponTitle == null) {
        break missingId;
      }

      id = R.id.apply_coupon;
      Button applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_edit_input;
      TextInputEditText couponEditInput = ViewBindings.findChildViewById(rootView, id);
      if (couponEditInput == null) {
        break missingId;
      }

      id = R.id.loading_button;
      CouponLoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookups, so a root of another
      // type throws ClassCastException only once every view was found.
      return new DialogCouponCodeBinding((ConstraintLayout) rootView, addCouponInput, addCouponTitle,
          applyCoupon, couponEditInput, loadingButton);
    }
    // Lookups run in a fixed order, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
