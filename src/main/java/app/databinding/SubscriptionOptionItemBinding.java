/*
 * Binds one subscription option row: a ConstraintLayout root with a barrier, a plain view used as
 * a bottom guide, and free-trial, description and price texts. inflate inflates the row detached
 * and optionally attaches it before bind runs. bind resolves five ids in order and throws a
 * NullPointerException naming the first missing one. container is the root itself, cast part way
 * through the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

public final class SubscriptionOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Typed only as View, so any view class at bottom_guide is accepted without a cast failure.
   */
  @NonNull
  public final View bottomGuide;

  @NonNull
  public final TextView freeTrialPeriodView;

  /**
   * This is the same object as rootView, kept under a public name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subscriptionDescriptionView;

  @NonNull
  public final TextView subscriptionPriceView;

  private SubscriptionOptionItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier bottomBarrier, @NonNull final View bottomGuide,
      @NonNull final TextView freeTrialPeriodView, @NonNull final ConstraintLayout container,
      @NonNull final TextView subscriptionDescriptionView,
      @NonNull final TextView subscriptionPriceView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomGuide = bottomGuide;
    this.freeTrialPeriodView = freeTrialPeriodView;
    this.container = container;
    this.subscriptionDescriptionView = subscriptionDescriptionView;
    this.subscriptionPriceView = subscriptionPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, a null parent would make the
    // addView call below throw.
    final View root = inflater.inflate(R.layout.subscription_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOptionItemBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      // The order is bottom_barrier, bottom_guide, ft_period, then the two texts. For example,
      // with ft_period missing, the message names ft_period even if the price text is also absent.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      View bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.ft_period;
      TextView freeTrialPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialPeriodView == null) {
        break missingId;
      }

      // Cast after three lookups, so a missing barrier, guide or ft_period is reported before a
      // root that is not a ConstraintLayout would throw ClassCastException.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_subscription_desc;
      TextView subscriptionDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionView == null) {
        break missingId;
      }

      id = R.id.tv_subscription_price;
      TextView subscriptionPriceView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceView == null) {
        break missingId;
      }

      return new SubscriptionOptionItemBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomGuide, freeTrialPeriodView, container, subscriptionDescriptionView,
          subscriptionPriceView);
    }
    // The id is turned back into its resource name so the exception message identifies which view
    // the layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
