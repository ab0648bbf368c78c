/*
 * View binding for the app bar layout: bind finds the toolbar child by R.id.toolbar under the
 * given root and wraps both; an absent toolbar throws NullPointerException naming the missing id.
 */
package common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.calnovo.core.presentation.view.CalnovoToolbar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for app_bar, the app bar included by the screens: an AppBarLayout holding the toolbar.
 */
public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CalnovoToolbar toolbar;

  private AppBarBinding(@NonNull AppBarLayout rootView, @NonNull CalnovoToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one shared error path, which turns the id
    // into its resource name for the message.
    missingId: {
      id = R.id.toolbar;
      CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be an AppBarLayout, or the cast throws ClassCastException.
      return new AppBarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
