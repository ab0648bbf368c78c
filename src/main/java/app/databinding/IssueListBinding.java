/*
 * Inflates activity_issue_list, or binds an existing copy, under a ConstraintLayout root. bind
 * looks up six ids in order. For the empty-state and toolbar children, it hands the found view to
 * EmptyStateViewBinding.bind or AppBarBinding.bind and stores the result. A failure inside a
 * nested bind stops the sequence before later ids are checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

import common.databinding.AppBarBinding;

public final class IssueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView filterMenuContainer;

  /**
   * A nested binding whose root is the issue_list_empty_view child. Its getRoot() returns that
   * child, not this rootView.
   */
  @NonNull
  public final EmptyStateViewBinding emptyView;

  @NonNull
  public final RecyclerView issueRecycler;

  @NonNull
  public final ComposeView shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppBarBinding toolbar;

  private IssueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView filterMenuContainer, @NonNull EmptyStateViewBinding emptyView,
      @NonNull RecyclerView issueRecycler, @NonNull ComposeView shimmerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.filterMenuContainer = filterMenuContainer;
    this.emptyView = emptyView;
    this.issueRecycler = issueRecycler;
    this.shimmerView = shimmerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.filter_menu_container_view;
      FragmentContainerView filterMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuContainer == null) {
        break missingId;
      }

      id = R.id.issue_list_empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // EmptyStateViewBinding.bind casts this child to ConstraintLayout and requires its four
      // children. A wrong empty-state layout therefore throws from inside that call, before
      // recycler_view is checked.
      EmptyStateViewBinding binding_emptyView = EmptyStateViewBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView issueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (issueRecycler == null) {
        break missingId;
      }

      // ComposeView is a View, so the shimmer is found by id like the other views.
      id = R.id.shimmer_view;
      ComposeView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Looked up last, so the toolbar binding is built only after every other child has been
      // found.
      id = R.id.toolbar_issue_list_id;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      return new IssueListBinding((ConstraintLayout) rootView, filterMenuContainer,
          binding_emptyView, issueRecycler, shimmerView, swipeRefresh, binding_toolbar);
    }
    // For example, if only shimmer_view is absent, the empty-view binding has already been built
    // and is dropped, and the message names shimmer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
