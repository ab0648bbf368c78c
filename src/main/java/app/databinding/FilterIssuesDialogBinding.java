/*
 * Inflates filter_issues_dialog_fragment and exposes its fragment container and bottom-sheet
 * header as typed fields under a LinearLayout root. inflate always routes through bind, so both
 * entry points check the same two required ids and fail the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.calnovo.app.base.presentation.viewgroup.CalnovoBottomSheetHeader;

public final class FilterIssuesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView filterFragmentContainer;

  @NonNull
  public final CalnovoBottomSheetHeader header;

  private FilterIssuesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView filterFragmentContainer,
      @NonNull CalnovoBottomSheetHeader header) {
    this.rootView = rootView;
    this.filterFragmentContainer = filterFragmentContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, so the root is added at most once, below.
    View root = inflater.inflate(R.layout.filter_issues_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.filter_fragment_container_view;
      FragmentContainerView filterFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentContainer == null) {
        break missingId;
      }

      // Reached only if the container was found. A layout missing both ids reports
      // filter_fragment_container_view.
      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root with both children present throws
      // ClassCastException rather than the missing-view exception.
      return new FilterIssuesDialogBinding((LinearLayout) rootView, filterFragmentContainer,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
