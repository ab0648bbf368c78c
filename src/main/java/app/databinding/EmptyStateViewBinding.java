/*
 * Binds an empty-state layout under a ConstraintLayout root: a call-to-action button, an image, a
 * message and a title. It has no inflate method. IssueListBinding reaches it by finding the
 * issue_list_empty_view child and passing that view to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

public final class EmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Refers to the same view as rootView, so changes made through rootLayout show up in getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private EmptyStateViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaButton,
      @NonNull ImageView imageView, @NonNull TextView messageView, @NonNull TextView titleView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.imageView = imageView;
    this.messageView = messageView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, starting with the button. If both the button and the
      // image are absent, only empty_state_view_cta_b is reported, because the first break leaves
      // the block.
      id = R.id.empty_state_view_cta_b;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.empty_state_view_image_iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.empty_state_view_message_tv;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.empty_state_view_title_tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // rootView. rootLayout and getRoot() are the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // This cast repeats the one above on the same object, so both constructor arguments are
      // identical.
      return new EmptyStateViewBinding((ConstraintLayout) rootView, ctaButton, imageView,
          messageView, titleView, rootLayout);
    }
    // getResourceName turns the integer id back into its package:id/entry name for the message.
    // The exception type is NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
