/*
 * Binds a purchase-screen view that is already inflated and keeps its root as a plain View. bind
 * first wraps the braintree_footer child in a BraintreeFooterBinding. It then requires two
 * ConversionButton children and a consent TextView, throwing for the first absent id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;

public final class PurchaseScreenBinding implements ViewBinding {
  /**
   * Typed as View, so bind applies no root cast and accepts any root class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BraintreeFooterBinding braintreeFooter;

  @NonNull
  public final ConversionButton cancelButton;

  @NonNull
  public final ConversionButton purchaseButton;

  @NonNull
  public final TextView purchaseConsent;

  private PurchaseScreenBinding(@NonNull View rootView,
      @NonNull BraintreeFooterBinding braintreeFooter, @NonNull ConversionButton cancelButton,
      @NonNull ConversionButton purchaseButton, @NonNull TextView purchaseConsent) {
    this.rootView = rootView;
    this.braintreeFooter = braintreeFooter;
    this.cancelButton = cancelButton;
    this.purchaseButton = purchaseButton;
    this.purchaseConsent = purchaseConsent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseScreenBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
      // null. This first lookup then fails, and the message names braintree_footer.
      id = R.id.braintree_footer;
      View braintreeFooter = ViewBindings.findChildViewById(rootView, id);
      if (braintreeFooter == null) {
        break missingId;
      }
      // The nested binding is built before the buttons are checked, so an exception from the
      // footer binding comes ahead of any button check.
      BraintreeFooterBinding binding_braintreeFooter = BraintreeFooterBinding.bind(braintreeFooter);

      id = R.id.btn_cancel;
      // findChildViewById is generic. A view with this id but another class throws ClassCastException
      // here, not the missing-view exception.
      ConversionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      ConversionButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_consent;
      TextView purchaseConsent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseConsent == null) {
        break missingId;
      }

      // rootView is passed unchanged, so getRoot() returns the exact view given to bind.
      return new PurchaseScreenBinding(rootView, binding_braintreeFooter, cancelButton,
          purchaseButton, purchaseConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
