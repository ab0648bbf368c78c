/*
 * Binds the fragment_featured_articles_page layout, which holds a list, a swipe-refresh wrapper, a
 * Compose shimmer view, a ViewStub and an included empty-state layout. inflate inflates the layout
 * detached, optionally adds it to parent, then delegates to bind. bind resolves five ids in a
 * fixed order, wraps the included empty-state view in its own binding, and returns the result or
 * throws a NullPointerException naming the first missing id. The root must be a RelativeLayout,
 * and it is cast only once every lookup has succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

public final class FeaturedArticlesPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the binding of the included empty-state layout, not a raw view; that layout's children
   * are reached through this object.
   */
  @NonNull
  public final EmptyStateViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Captured once at bind time. The field is final, so it keeps pointing at this stub object
   * whatever later happens to it in the view hierarchy.
   */
  @NonNull
  public final ViewStub emptyViewStub;

  private FeaturedArticlesPageBinding(@NonNull final RelativeLayout rootView,
      @NonNull final EmptyStateViewBinding emptyView,
      @NonNull final RecyclerView recyclerView, @NonNull final ComposeView shimmerView,
      @NonNull final SwipeRefreshLayout swipeRefreshLayout,
      @NonNull final ViewStub emptyViewStub) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyViewStub = emptyViewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedArticlesPageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    final View root = inflater.inflate(R.layout.fragment_featured_articles_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedArticlesPageBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.featured_articles_empty_view;
      View _emptyView = ViewBindings.findChildViewById(rootView, id);
      if (_emptyView == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups.
      // Anything that nested bind throws therefore surfaces ahead of a missing recycler_view or
      // any later id.
      final EmptyStateViewBinding emptyView = EmptyStateViewBinding.bind(_emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ComposeView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is the last required id; if only viewstub_empty_view is absent, the four earlier
      // lookups still run and the message names this id.
      id = R.id.viewstub_empty_view;
      ViewStub emptyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewStub == null) {
        break missingId;
      }

      return new FeaturedArticlesPageBinding((RelativeLayout) rootView, emptyView, recyclerView,
          shimmerView, swipeRefreshLayout, emptyViewStub);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
