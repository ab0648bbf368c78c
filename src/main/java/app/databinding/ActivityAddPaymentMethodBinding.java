/*
 * Holds typed references to the views of the add-payment-method layout so callers avoid repeated
 * lookups. inflate builds the layout and hands its root to bind. bind looks up every required view
 * by ID, wraps the app bar and the three included forms in their own bindings, and passes
 * everything to the private constructor. If any required ID is absent, bind stops at that ID and
 * throws a NullPointerException naming it, so an instance exists only with every field set. The
 * card, PayPal and billing sections each have a header, a container and a nested form binding that
 * the screen can show or hide.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

import common.databinding.AppBarBinding;

/**
 * Binding for the add-payment-method screen. The root is also exposed as coordinator. The
 * unqualified R here is com.calnovo.sdk.R, and the app's R is always written out in full.
 */
public final class ActivityAddPaymentMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself to this type, so this field and rootView
   * are one object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Wraps the included app bar layout, found by the app_bar ID from the SDK's resources rather
   * than the app's.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout billingInfoFormContainer;

  /**
   * Bound from the view with ID billing_info_form_view_id; the nested binding then resolves its
   * own children inside that view.
   */
  @NonNull
  public final BillingInfoFormBinding billingInfoForm;

  @NonNull
  public final RelativeLayout billingInfoRl;

  @NonNull
  public final LinearLayout cardFormContainer;

  /**
   * Bound from card_form_view_id in the same way as billingInfoForm.
   */
  @NonNull
  public final CardFormBinding cardForm;

  @NonNull
  public final LinearLayout cardHeaderContainer;

  @NonNull
  public final RelativeLayout creditCardRl;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final LinearLayout paymentInfoFooter;

  @NonNull
  public final LinearLayout paypalFormContainer;

  /**
   * Bound from paypal_form_view_id in the same way as billingInfoForm.
   */
  @NonNull
  public final PaypalFormBinding paypalForm;

  @NonNull
  public final RelativeLayout paypalHeaderContainer;

  @NonNull
  public final RelativeLayout paypalRl;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * radioCards and radioPaypal are plain RadioButton references; this binding sets no listener or
   * checked state on them.
   */
  @NonNull
  public final RadioButton radioCards;

  @NonNull
  public final RadioButton radioPaypal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBillingTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which checks every argument first.
   */
  private ActivityAddPaymentMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout billingInfoFormContainer, @NonNull BillingInfoFormBinding billingInfoForm,
      @NonNull RelativeLayout billingInfoRl, @NonNull LinearLayout cardFormContainer,
      @NonNull CardFormBinding cardForm, @NonNull LinearLayout cardHeaderContainer,
      @NonNull RelativeLayout creditCardRl, @NonNull CardView mainContent,
      @NonNull LinearLayout paymentInfoFooter, @NonNull LinearLayout paypalFormContainer,
      @NonNull PaypalFormBinding paypalForm, @NonNull RelativeLayout paypalHeaderContainer,
      @NonNull RelativeLayout paypalRl, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioCards, @NonNull RadioButton radioPaypal,
      @NonNull ScrollView scrollView, @NonNull TextView tvBillingTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.billingInfoFormContainer = billingInfoFormContainer;
    this.billingInfoForm = billingInfoForm;
    this.billingInfoRl = billingInfoRl;
    this.cardFormContainer = cardFormContainer;
    this.cardForm = cardForm;
    this.cardHeaderContainer = cardHeaderContainer;
    this.creditCardRl = creditCardRl;
    this.mainContent = mainContent;
    this.paymentInfoFooter = paymentInfoFooter;
    this.paypalFormContainer = paypalFormContainer;
    this.paypalForm = paypalForm;
    this.paypalHeaderContainer = paypalHeaderContainer;
    this.paypalRl = paypalRl;
    this.progressBar = progressBar;
    this.radioCards = radioCards;
    this.radioPaypal = radioPaypal;
    this.scrollView = scrollView;
    this.tvBillingTitle = tvBillingTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, for a root that is attached later by the caller.
   */
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when asked to attach, and bind must receive the layout's own
    // root.
    View root = inflater.inflate(com.audiencemedia.app2338.R.layout.activity_add_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block; the id variable still holds the ID
    // that failed, which the code after the block turns into a readable name.
    missingId: {
      // This cast happens before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Only this ID comes from the imported com.calnovo.sdk.R. Every other lookup names
      // com.audiencemedia.app2338.R explicitly.
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches only the root's descendants and returns null when
      // none matches, which is why the root itself is cast rather than looked up.
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs its own checks on the included view and can throw for its own
      // missing children.
      AppBarBinding appBar = AppBarBinding.bind(app_bar);

      id = com.audiencemedia.app2338.R.id.billing_info_form_container;
      LinearLayout billingInfoFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoFormContainer == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.billing_info_form_view_id;
      View billing_info_form_view_id = ViewBindings.findChildViewById(rootView, id);
      if (billing_info_form_view_id == null) {
        break missingId;
      }
      BillingInfoFormBinding billingInfoForm = BillingInfoFormBinding.bind(billing_info_form_view_id);

      id = com.audiencemedia.app2338.R.id.billing_info_rl;
      RelativeLayout billingInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoRl == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.card_form_container;
      LinearLayout cardFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormContainer == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.card_form_view_id;
      View card_form_view_id = ViewBindings.findChildViewById(rootView, id);
      if (card_form_view_id == null) {
        break missingId;
      }
      CardFormBinding cardForm = CardFormBinding.bind(card_form_view_id);

      id = com.audiencemedia.app2338.R.id.card_header_container;
      LinearLayout cardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderContainer == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.credit_card_rl;
      RelativeLayout creditCardRl = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRl == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.main_content;
      CardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.payment_info_footer;
      LinearLayout paymentInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoFooter == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.paypal_form_container;
      LinearLayout paypalFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalFormContainer == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.paypal_form_view_id;
      View paypal_form_view_id = ViewBindings.findChildViewById(rootView, id);
      if (paypal_form_view_id == null) {
        break missingId;
      }
      PaypalFormBinding paypalForm = PaypalFormBinding.bind(paypal_form_view_id);

      id = com.audiencemedia.app2338.R.id.paypal_header_container;
      RelativeLayout paypalHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalHeaderContainer == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.paypal_rl;
      RelativeLayout paypalRl = ViewBindings.findChildViewById(rootView, id);
      if (paypalRl == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.radio_cards;
      RadioButton radioCards = ViewBindings.findChildViewById(rootView, id);
      if (radioCards == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.radio_paypal;
      RadioButton radioPaypal = ViewBindings.findChildViewById(rootView, id);
      if (radioPaypal == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.tv_billing_title;
      TextView tvBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingTitle == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded.
      return new ActivityAddPaymentMethodBinding((CoordinatorLayout) rootView, coordinator, appBar,
          billingInfoFormContainer, billingInfoForm, billingInfoRl, cardFormContainer, cardForm,
          cardHeaderContainer, creditCardRl, mainContent, paymentInfoFooter, paypalFormContainer,
          paypalForm, paypalHeaderContainer, paypalRl, progressBar, radioCards, radioPaypal,
          scrollView, tvBillingTitle, tvTitle);
    }
    // getResourceName expands the numeric ID into its package-qualified type/name form, so the
    // message ends in something like id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are missing only the first in that order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
