/*
 * Binds one square story card used as a list item. Its MaterialCardView root holds an image with
 * its placeholder and wrapper, a title, an excerpt, a section, issue and publication names, a
 * reading time with its icon, a separator text and a guideline. inflate inflates the card detached
 * and optionally attaches it to parent; bind then looks up twelve child ids in a fixed order.
 * Every one is required, so a layout missing any of them makes bind throw a NullPointerException
 * naming the first absent id. The root is cast to MaterialCardView before any lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.google.android.material.card.MaterialCardView;
import com.calnovo.core.presentation.view.ImageViewCroppedTop;

public final class StoryRecyclerItemSquareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root itself under a public name, the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView readingTimeIcon;

  @NonNull
  public final TextView storyExcerpt;

  @NonNull
  public final TextView storyHeadingSeparation;

  /**
   * Typed as ImageViewCroppedTop, so the view at story_image must be that class. The generic
   * result of findChildViewById is cast on assignment, so any other class throws
   * ClassCastException.
   */
  @NonNull
  public final ImageViewCroppedTop storyImage;

  /**
   * Held alongside storyImage as a separate view, so both can be shown or hidden independently.
   */
  @NonNull
  public final ImageView storyImagePlaceholder;

  @NonNull
  public final FrameLayout storyImageWrapper;

  @NonNull
  public final TextView storyIssueName;

  @NonNull
  public final TextView storyPublicationName;

  @NonNull
  public final TextView storyReadingTime;

  @NonNull
  public final TextView storySection;

  @NonNull
  public final TextView storyTitle;

  private StoryRecyclerItemSquareBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialCardView cardView, @NonNull final Guideline bottomGuideline,
      @NonNull final ImageView readingTimeIcon, @NonNull final TextView storyExcerpt,
      @NonNull final TextView storyHeadingSeparation,
      @NonNull final ImageViewCroppedTop storyImage,
      @NonNull final ImageView storyImagePlaceholder,
      @NonNull final FrameLayout storyImageWrapper, @NonNull final TextView storyIssueName,
      @NonNull final TextView storyPublicationName, @NonNull final TextView storyReadingTime,
      @NonNull final TextView storySection, @NonNull final TextView storyTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bottomGuideline = bottomGuideline;
    this.readingTimeIcon = readingTimeIcon;
    this.storyExcerpt = storyExcerpt;
    this.storyHeadingSeparation = storyHeadingSeparation;
    this.storyImage = storyImage;
    this.storyImagePlaceholder = storyImagePlaceholder;
    this.storyImageWrapper = storyImageWrapper;
    this.storyIssueName = storyIssueName;
    this.storyPublicationName = storyPublicationName;
    this.storyReadingTime = storyReadingTime;
    this.storySection = storySection;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToParent false, the root gets layout params from parent but stays unattached.
    // That is the form a RecyclerView adapter needs, because RecyclerView adds item views itself.
    final View root = inflater.inflate(R.layout.story_recycler_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
      // instead of the missing-id error.
      final MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookups run in alphabetical order of id name. If story_image and story_title were both
      // missing, story_image would be reported, because the block exits at the first failure.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.reading_time_iv;
      ImageView readingTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeIcon == null) {
        break missingId;
      }

      id = R.id.story_excerpt;
      TextView storyExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (storyExcerpt == null) {
        break missingId;
      }

      id = R.id.story_heading_separation;
      TextView storyHeadingSeparation = ViewBindings.findChildViewById(rootView, id);
      if (storyHeadingSeparation == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageViewCroppedTop storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_image_placeholder;
      ImageView storyImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (storyImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.story_image_wrapper;
      FrameLayout storyImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (storyImageWrapper == null) {
        break missingId;
      }

      id = R.id.story_issue_name;
      TextView storyIssueName = ViewBindings.findChildViewById(rootView, id);
      if (storyIssueName == null) {
        break missingId;
      }

      id = R.id.story_publication_name;
      TextView storyPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (storyPublicationName == null) {
        break missingId;
      }

      id = R.id.story_reading_time;
      TextView storyReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (storyReadingTime == null) {
        break missingId;
      }

      id = R.id.story_section;
      TextView storySection = ViewBindings.findChildViewById(rootView, id);
      if (storySection == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the result is the same object as cardView.
      return new StoryRecyclerItemSquareBinding((MaterialCardView) rootView, cardView,
          bottomGuideline, readingTimeIcon, storyExcerpt, storyHeadingSeparation, storyImage,
          storyImagePlaceholder, storyImageWrapper, storyIssueName, storyPublicationName,
          storyReadingTime, storySection, storyTitle);
    }
    // Only the single id held at exit is named, so with several views absent, fixing the reported
    // one can reveal the next on the following run.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
