/*
 * Inflates activity_home, or binds an existing copy, requiring five typed children below a
 * CoordinatorLayout root. Three ids come from the app R, and two are named through library R
 * classes in full. bind checks them in a fixed order and throws for the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.calnovo.app.home.presentation.view.CalnovoBottomNavigationView;
import com.calnovo.app.home.presentation.view.activity.HomeViewPager;

/**
 * Binds activity_home. Ids are drawn from the app R, the calnovo sdk R and the zendesk sdk R, and
 * findChildViewById matches only the integer value.
 */
public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CalnovoBottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout content;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * CoordinatorLayouts.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HomeViewPager viewPager;

  private HomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CalnovoBottomNavigationView bottomNavigation, @NonNull RelativeLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull HomeViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The root gets no layout params from
    // its XML element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the root is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      CalnovoBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This id and fragment_container below are named through library R classes, so the layout
      // must carry views with exactly those values.
      id = com.calnovo.sdk.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.zendesk.sdk.R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Checked last, so a missing viewpager is reported only when the other four ids are all
      // present.
      id = R.id.viewpager;
      HomeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeActivityBinding((CoordinatorLayout) rootView, bottomNavigation, content,
          coordinatorLayout, fragmentContainer, viewPager);
    }
    // For example, if bottom_bar is present but content is absent, id holds the library content
    // value, and the message carries whatever name the resources give that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
