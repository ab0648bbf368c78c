package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for billing_info_form, included in activity_add_payment_method. Only the root is bound.
 */
public final class BillingInfoFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BillingInfoFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInfoFormBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new BillingInfoFormBinding((LinearLayout) rootView);
  }
}
