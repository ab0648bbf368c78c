/*
 * Holds typed references to the sort dialog's three sort-option rows and its header. inflate
 * builds dialog_fragment_category_sort_filter unattached and hands the root to bind. bind finds
 * each view by ID in a fixed order and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.calnovo.app.base.presentation.viewgroup.CalnovoBottomSheetHeader;
import com.calnovo.app.library.presentation.view.custom.SortDialogRow;

public final class DialogSortFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each sort option is its own SortDialogRow found by ID; this binding sets no selection state on
   * any of them.
   */
  @NonNull
  public final SortDialogRow alphabeticalSortType;

  @NonNull
  public final SortDialogRow mostPopularSortType;

  @NonNull
  public final SortDialogRow recommendedSortType;

  /**
   * Header view found by the zbsh_header ID.
   */
  @NonNull
  public final CalnovoBottomSheetHeader zbshHeader;

  /**
   * Private; bind is the only caller.
   */
  private DialogSortFilterBinding(@NonNull FrameLayout rootView,
      @NonNull SortDialogRow alphabeticalSortType, @NonNull SortDialogRow mostPopularSortType,
      @NonNull SortDialogRow recommendedSortType,
      @NonNull CalnovoBottomSheetHeader zbshHeader) {
    this.rootView = rootView;
    this.alphabeticalSortType = alphabeticalSortType;
    this.mostPopularSortType = mostPopularSortType;
    this.recommendedSortType = recommendedSortType;
    this.zbshHeader = zbshHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent true needs a non-null parent; the layout is still inflated unattached,
   * so bind gets its root rather than the parent.
   */
  @NonNull
  public static DialogSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_category_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id holding
    // that lookup's ID.
    missingId: {
      id = R.id.alphabetical_sort_type;
      SortDialogRow alphabeticalSortType = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalSortType == null) {
        break missingId;
      }

      id = R.id.most_popular_sort_type;
      SortDialogRow mostPopularSortType = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularSortType == null) {
        break missingId;
      }

      id = R.id.recommended_sort_type;
      SortDialogRow recommendedSortType = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSortType == null) {
        break missingId;
      }

      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
      if (zbshHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed.
      return new DialogSortFilterBinding((FrameLayout) rootView, alphabeticalSortType,
          mostPopularSortType, recommendedSortType, zbshHeader);
    }
    // getResourceName expands the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
