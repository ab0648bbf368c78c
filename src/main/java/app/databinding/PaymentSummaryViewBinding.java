package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

/**
 * Binding for payment_summary_view. paymentSummaryRoot and getRoot() are the same LinearLayout; the
 * billing block is an included layout wrapped in its own binding.
 */
public final class PaymentSummaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillingInfoBinding billingInfo;

  @NonNull
  public final Button deletePaymentButton;

  @NonNull
  public final Button editPaymentButton;

  @NonNull
  public final LinearLayout paymentSummaryRoot;

  private PaymentSummaryViewBinding(@NonNull LinearLayout rootView,
      @NonNull BillingInfoBinding billingInfo, @NonNull Button deletePaymentButton,
      @NonNull Button editPaymentButton, @NonNull LinearLayout paymentSummaryRoot) {
    this.rootView = rootView;
    this.billingInfo = billingInfo;
    this.deletePaymentButton = deletePaymentButton;
    this.editPaymentButton = editPaymentButton;
    this.paymentSummaryRoot = paymentSummaryRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billing_info;
      View _billingInfo = ViewBindings.findChildViewById(rootView, id);
      if (_billingInfo == null) {
        break missingId;
      }
      BillingInfoBinding billingInfo = BillingInfoBinding.bind(_billingInfo);

      id = R.id.delete_payment_button;
      Button deletePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePaymentButton == null) {
        break missingId;
      }

      id = R.id.edit_payment_button;
      Button editPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentButton == null) {
        break missingId;
      }

      // The root is taken by cast: an include's id replaces the root's own id.
      LinearLayout paymentSummaryRoot = (LinearLayout) rootView;

      return new PaymentSummaryViewBinding((LinearLayout) rootView, billingInfo,
          deletePaymentButton, editPaymentButton, paymentSummaryRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
