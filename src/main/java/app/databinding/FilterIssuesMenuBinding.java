/*
 * Inflates filter_issues_menu_fragment, or binds an existing instance of it, giving typed access
 * to an apply button, a guideline, a separator view and a RecyclerView under a ConstraintLayout
 * root. Both paths end in bind, which checks the four ids in a fixed order and throws on the first
 * absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

public final class FilterIssuesMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  /**
   * A Guideline is a view in the hierarchy, so it is looked up and required like the other
   * children.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Typed as plain View, so any view class carrying bottom_separator satisfies the lookup.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final RecyclerView filterRecycler;

  private FilterIssuesMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull Guideline bottomGuideline,
      @NonNull View bottomSeparator, @NonNull RecyclerView filterRecycler) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomGuideline = bottomGuideline;
    this.bottomSeparator = bottomSeparator;
    this.filterRecycler = filterRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false resolves the root's layout params from parent
    // without adding it. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.filter_issues_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // The field is filterRecycler but the id is filter_recycler_menu. FilterIssuesOptionBinding
      // binds a separate id, filter_recycler_items.
      id = R.id.filter_recycler_menu;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      return new FilterIssuesMenuBinding((ConstraintLayout) rootView, applyButton, bottomGuideline,
          bottomSeparator, filterRecycler);
    }
    // For example, with apply_button present and bottom_guideline absent, id equals
    // R.id.bottom_guideline at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
