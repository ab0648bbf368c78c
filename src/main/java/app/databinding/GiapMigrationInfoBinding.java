/*
 * Inflates activity_giap_migration_info, or binds an existing copy, giving typed access to an
 * app-bar sub-binding, three text views and a progress bar under a CoordinatorLayout root. The
 * layout and most ids are named through the app R in full, while app_bar comes from the imported
 * R. bind casts the root before any lookup, then checks the five ids in order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calnovo.sdk.R;

import common.databinding.AppBarBinding;

/**
 * Binds activity_giap_migration_info. Ids come from both the sdk R and the app R, and
 * findChildViewById matches only the integer value.
 */
public final class GiapMigrationInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because both constructor slots receive the one cast root.
   */
  @NonNull
  public final CoordinatorLayout layout;

  /**
   * Holds a nested AppBarBinding built from the app_bar child, not the raw view.
   */
  @NonNull
  public final AppBarBinding toolbar;

  @NonNull
  public final MaterialTextView infoText1;

  @NonNull
  public final MaterialTextView infoText2;

  @NonNull
  public final MaterialTextView infoText3;

  @NonNull
  public final ProgressBar progressBar;

  private GiapMigrationInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layout, @NonNull AppBarBinding toolbar,
      @NonNull MaterialTextView infoText1, @NonNull MaterialTextView infoText2,
      @NonNull MaterialTextView infoText3, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.toolbar = toolbar;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the full app R because the bare R in this file is the imported
    // one.
    View root = inflater.inflate(com.audiencemedia.app2338.R.layout.activity_giap_migration_info,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiapMigrationInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when every child id is missing.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after app_bar was found, so AppBarBinding.bind never receives null. It runs
      // before any text view is checked.
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      id = com.audiencemedia.app2338.R.id.info_text1;
      MaterialTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.info_text2;
      MaterialTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.info_text3;
      MaterialTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = com.audiencemedia.app2338.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GiapMigrationInfoBinding((CoordinatorLayout) rootView, layout, binding_toolbar,
          infoText1, infoText2, infoText3, progressBar);
    }
    // If app_bar is absent, id holds the imported R's app_bar value, and getResourceName resolves
    // it through this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
