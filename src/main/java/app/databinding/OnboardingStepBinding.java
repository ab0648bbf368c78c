/*
 * Binds the fragment_onboarding_step layout: an icon and two text views, found by id under
 * whatever view is the root. Unlike the other bindings in this package, the root is kept as a
 * plain View with no cast, so any root view type is accepted. inflate inflates the layout
 * detached, optionally attaches it to parent, then calls bind, which throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

public final class OnboardingStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private OnboardingStepBinding(@NonNull final View rootView, @NonNull final ImageView iconView,
      @NonNull final TextView subtitleView, @NonNull final TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStepBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below, which needs
    // a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_onboarding_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingStepBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Lookups run icon, subtitle, then title. If both tv_subtitle and tv_title are missing, the
    // block exits with id at tv_subtitle, and that is the name reported.
    missingId: {
      id = R.id.iv_onboarding;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is needed, because the constructor takes the root as a plain View.
      return new OnboardingStepBinding(rootView, iconView, subtitleView, titleView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
