/*
 * Binds the activity_purchase_confirmation layout into an app bar binding, two optional card
 * views, and bindings for an included cart summary and an included payment summary. The root must
 * be a CoordinatorLayout and is cast before any lookup. A missing required view makes bind throw a
 * NullPointerException naming its id. The two cards are stored as null instead, so callers must
 * check them before use. As in the payment summary binding, app_bar comes from the imported R and
 * the other ids from the fully qualified one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

import common.databinding.AppBarBinding;

public final class PurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, filled from the same root in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Null whenever bind finds no details_card_view under the root; check it before use.
   */
  @Nullable
  public final CardView detailsCardView;

  /**
   * Looked up by ll_confirm_footer and, like the details card, null when that id is not found.
   */
  @Nullable
  public final CardView confirmFooterCardView;

  @NonNull
  public final CartSummaryViewBinding cartSummaryView;

  @NonNull
  public final PurchasePaymentSummaryBinding paymentSummaryView;

  private PurchaseConfirmationBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final AppBarBinding appBar,
      @Nullable final CardView detailsCardView, @Nullable final CardView confirmFooterCardView,
      @NonNull final CartSummaryViewBinding cartSummaryView,
      @NonNull final PurchasePaymentSummaryBinding paymentSummaryView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.detailsCardView = detailsCardView;
    this.confirmFooterCardView = confirmFooterCardView;
    this.cartSummaryView = cartSummaryView;
    this.paymentSummaryView = paymentSummaryView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseConfirmationBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(com.audiencemedia.app2338.R.layout.activity_purchase_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseConfirmationBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      // Cast first, so a root of the wrong type throws ClassCastException before any id is
      // checked.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View _appBar = ViewBindings.findChildViewById(rootView, id);
      if (_appBar == null) {
        break missingId;
      }
      final AppBarBinding appBar = AppBarBinding.bind(_appBar);

      // The card views are optional in this layout and may be absent.
      CardView detailsCardView = ViewBindings.findChildViewById(rootView, com.audiencemedia.app2338.R.id.details_card_view);

      // Neither card lookup writes id, so at this point id still holds app_bar's id and a null
      // card never reaches the error path; id is reassigned before the next required lookup.
      CardView confirmFooterCardView = ViewBindings.findChildViewById(rootView, com.audiencemedia.app2338.R.id.ll_confirm_footer);

      id = com.audiencemedia.app2338.R.id.purchase_cart_summary_view_id;
      View _cartSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (_cartSummaryView == null) {
        break missingId;
      }
      final CartSummaryViewBinding cartSummaryView = CartSummaryViewBinding.bind(_cartSummaryView);

      id = com.audiencemedia.app2338.R.id.purchase_payment_summary_view_id;
      View _paymentSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (_paymentSummaryView == null) {
        break missingId;
      }
      // The included view is bound into a PurchasePaymentSummaryBinding, not the
      // PaymentSummaryViewBinding used by the payment summary screen.
      final PurchasePaymentSummaryBinding paymentSummaryView = PurchasePaymentSummaryBinding.bind(_paymentSummaryView);

      return new PurchaseConfirmationBinding((CoordinatorLayout) rootView, coordinatorLayout, appBar,
          detailsCardView, confirmFooterCardView, cartSummaryView, paymentSummaryView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
