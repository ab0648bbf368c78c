/*
 * Inflates activity_issue_cover, or binds an existing copy, requiring a cover ImageView and a
 * toolbar child below a RelativeLayout root. The toolbar child is wrapped in an AppBarBinding, so
 * callers reach its views through that nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

import common.databinding.AppBarBinding;

public final class IssueCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppBarBinding toolbar;

  private IssueCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueCoverBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cover_imageview;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The toolbar is found under toolbar_cover, while IssueListBinding uses
      // toolbar_issue_list_id. Each passes the view it finds to AppBarBinding.bind.
      id = R.id.toolbar_cover;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check, so a missing toolbar_cover is reported here and not
      // inside AppBarBinding.
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      // The RelativeLayout cast is the last step, so a root of another type fails with
      // ClassCastException only after both lookups pass.
      return new IssueCoverBinding((RelativeLayout) rootView, coverImage, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
