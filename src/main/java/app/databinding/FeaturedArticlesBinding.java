/*
 * Binds the views of the fragment_featured_articles layout into typed fields. inflate creates the
 * layout and hands its root to bind. bind looks up the tab strip, toolbar and pager by id, then
 * either returns a binding holding all three or throws a NullPointerException naming the first id
 * it could not find. The root must be a CoordinatorLayout, and it is cast only after all three
 * lookups succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.audiencemedia.app2338.R;
import com.google.android.material.tabs.TabLayout;
import com.calnovo.core.presentation.view.CalnovoToolbar;

public final class FeaturedArticlesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CalnovoToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  private FeaturedArticlesBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final TabLayout tabLayout, @NonNull final CalnovoToolbar toolbar,
      @NonNull final ViewPager2 pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedArticlesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; attaching, if asked for, happens separately below. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    final View root = inflater.inflate(R.layout.fragment_featured_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedArticlesBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // The labelled block is a single exit: a failed lookup breaks out while id still holds that
    // lookup's id. So if explore_tabs and explore_toolbar are found but pager is absent, the error
    // names pager.
    missingId: {
      id = R.id.explore_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.explore_toolbar;
      CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FeaturedArticlesBinding((CoordinatorLayout) rootView, tabLayout, toolbar, pager);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the message
    // shows a readable id rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
