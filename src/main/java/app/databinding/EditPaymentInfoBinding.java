/*
 * Wraps an already inflated payment-info view tree in typed fields. bind looks up three children
 * by id, wraps the payment_info_view child in its own BillingInfoBinding, and reuses the root as
 * container. There is no inflate method, so callers must inflate the layout elsewhere and pass its
 * root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

public final class EditPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editPaymentIcon;

  @NonNull
  public final BillingInfoBinding paymentInfo;

  /**
   * Same object as the private rootView, because bind passes the one cast root into both
   * constructor slots.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView paymentTitle;

  private EditPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editPaymentIcon, @NonNull BillingInfoBinding paymentInfo,
      @NonNull ConstraintLayout container, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.editPaymentIcon = editPaymentIcon;
    this.paymentInfo = paymentInfo;
    this.container = container;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPaymentInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.edit_payment_info;
      ImageView editPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_info_view;
      View paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding never receives null. Anything it
      // throws leaves this bind uncaught.
      BillingInfoBinding binding_paymentInfo = BillingInfoBinding.bind(paymentInfo);

      // Taken by cast because child lookups never match the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first two ids have already
      // passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      return new EditPaymentInfoBinding(container, editPaymentIcon, binding_paymentInfo,
          container, paymentTitle);
    }
    // id still holds the last value assigned before the break, so only the first missing view is
    // named. For example, a missing payment_title gives a name of the form
    // package:id/payment_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
