package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for purchase_payment_summary, included in activity_purchase_confirmation. Only the root
 * is bound.
 */
public final class PurchasePaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PurchasePaymentSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePaymentSummaryBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PurchasePaymentSummaryBinding((LinearLayout) rootView);
  }
}
