/*
 * Binds the activity_payment_summary layout, whose CoordinatorLayout root holds an app bar, an
 * error view, a payment-method call to action, a summary view and a progress bar. The app bar,
 * error view, call to action and summary view are included layouts, each turned into its own
 * binding right after it is found; the progress bar is taken directly. Ids come from two R
 * classes: the imported one supplies app_bar, and the fully qualified one supplies the layout and
 * every other id. A rename must therefore be made in whichever class the code names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

import common.databinding.AppBarBinding;

public final class PaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under its own name; bind fills both from
   * the one root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final EmptyStateViewBinding errorView;

  @NonNull
  public final PaymentMethodCallToActionBinding paymentMethodCallToAction;

  @NonNull
  public final PaymentSummaryViewBinding paymentSummaryView;

  @NonNull
  public final ProgressBar progressBar;

  private PaymentSummaryBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final AppBarBinding appBar,
      @NonNull final EmptyStateViewBinding errorView,
      @NonNull final PaymentMethodCallToActionBinding paymentMethodCallToAction,
      @NonNull final PaymentSummaryViewBinding paymentSummaryView,
      @NonNull final ProgressBar progressBar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.errorView = errorView;
    this.paymentMethodCallToAction = paymentMethodCallToAction;
    this.paymentSummaryView = paymentSummaryView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no layout params from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is qualified with the app's R, while the imported R is a different class; both
    // must resolve at compile time.
    final View root = inflater.inflate(com.audiencemedia.app2338.R.layout.activity_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than with the missing-id error.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // This id is taken from the imported R class, unlike the later ids, which are qualified with
      // the app's R.
      id = R.id.app_bar;
      View _appBar = ViewBindings.findChildViewById(rootView, id);
      if (_appBar == null) {
        break missingId;
      }
      // The app bar is bound before the error view is even looked up, so any exception from this
      // nested bind comes first.
      final AppBarBinding appBar = AppBarBinding.bind(_appBar);

      id = com.audiencemedia.app2338.R.id.error_view_id;
      View _errorView = ViewBindings.findChildViewById(rootView, id);
      if (_errorView == null) {
        break missingId;
      }
      final EmptyStateViewBinding errorView = EmptyStateViewBinding.bind(_errorView);

      id = com.audiencemedia.app2338.R.id.payment_method_call_to_action_id;
      View _paymentMethodCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (_paymentMethodCallToAction == null) {
        break missingId;
      }
      final PaymentMethodCallToActionBinding paymentMethodCallToAction = PaymentMethodCallToActionBinding.bind(_paymentMethodCallToAction);

      id = com.audiencemedia.app2338.R.id.payment_summary_view_id;
      View _paymentSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (_paymentSummaryView == null) {
        break missingId;
      }
      final PaymentSummaryViewBinding paymentSummaryView = PaymentSummaryViewBinding.bind(_paymentSummaryView);

      id = com.audiencemedia.app2338.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PaymentSummaryBinding((CoordinatorLayout) rootView, coordinatorLayout, appBar,
          errorView, paymentMethodCallToAction, paymentSummaryView, progressBar);
    }
    // On failure, id holds the last id assigned. For example, with app_bar and error_view_id found
    // but payment_method_call_to_action_id absent, the message names
    // payment_method_call_to_action_id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
