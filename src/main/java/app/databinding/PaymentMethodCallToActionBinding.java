package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

/**
 * Binding for payment_method_call_to_action. paymentMethodCallToActionRoot and getRoot() are the
 * same LinearLayout.
 */
public final class PaymentMethodCallToActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPaymentMethodButton;

  @NonNull
  public final LinearLayout paymentMethodCallToActionRoot;

  private PaymentMethodCallToActionBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPaymentMethodButton, @NonNull LinearLayout paymentMethodCallToActionRoot) {
    this.rootView = rootView;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.paymentMethodCallToActionRoot = paymentMethodCallToActionRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCallToActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_payment_method_button;
      Button addPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodButton == null) {
        break missingId;
      }

      // The root is taken by cast: an include's id replaces the root's own id.
      LinearLayout paymentMethodCallToActionRoot = (LinearLayout) rootView;

      return new PaymentMethodCallToActionBinding((LinearLayout) rootView, addPaymentMethodButton,
          paymentMethodCallToActionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
