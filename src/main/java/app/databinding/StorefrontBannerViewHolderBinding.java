/*
 * Inflates storefront_banner_view_holder, or binds an existing copy, exposing the LinearLayout
 * root twice, as rootView and container, plus an AutoScrollViewPager child. bind casts the root
 * first and then looks up view_pager, so a wrong root type fails before the pager check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.calnovo.app.storefront.presentation.view.viewgroup.AutoScrollViewPager;

public final class StorefrontBannerViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, because both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private StorefrontBannerViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves layout params against parent but does not attach. addView below does
    // that when asked.
    View root = inflater.inflate(R.layout.storefront_banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontBannerViewHolderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_pager;
      // findChildViewById searches only below the root, so the pager can never be the root view
      // itself.
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Re-casts the same root, which cannot fail here because the earlier cast already succeeded.
      return new StorefrontBannerViewHolderBinding((LinearLayout) rootView, container, viewPager);
    }
    // id can only be R.id.view_pager at this point, so a missing pager gives a message ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
