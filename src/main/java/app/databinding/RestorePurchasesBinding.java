/*
 * Binds the activity_restore_purchases layout: an included app bar, a restore button, two
 * guidelines and a message text inside a ConstraintLayout root. inflate inflates the layout
 * detached and optionally attaches it before calling bind; the one-argument overload skips parent
 * entirely. bind finds each view by id in a fixed order and throws a NullPointerException naming
 * the first missing one. tv_message is the only id taken from a second R class, and container ends
 * up as the same object as rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;
import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;

import common.databinding.AppBarBinding;

public final class RestorePurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ConversionButton restorePurchasesButton;

  /**
   * This is the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The guidelines must really be Guideline instances; another view class at these ids throws
   * ClassCastException when assigned.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView messageView;

  private RestorePurchasesBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarBinding appBar,
      @NonNull final ConversionButton restorePurchasesButton,
      @NonNull final ConstraintLayout container, @NonNull final Guideline leftGuide,
      @NonNull final Guideline rightGuide, @NonNull final TextView messageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.restorePurchasesButton = restorePurchasesButton;
    this.container = container;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestorePurchasesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestorePurchasesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, it must be non-null for
    // the addView below.
    final View root = inflater.inflate(R.layout.activity_restore_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestorePurchasesBinding bind(@NonNull final View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      // The included app bar is found under app_bar_layout_toolbar, not app_bar, so this id
      // differs from the one the payment bindings use for their app bar.
      id = R.id.app_bar_layout_toolbar;
      View _appBar = ViewBindings.findChildViewById(rootView, id);
      if (_appBar == null) {
        break missingId;
      }
      final AppBarBinding appBar = AppBarBinding.bind(_appBar);

      id = R.id.btn_restore_purchases;
      ConversionButton restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesButton == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a missing app bar or button is reported
      // before a wrong root type would throw ClassCastException.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      // Qualified because tv_message comes from a different R class than the other ids here, and
      // it must exist in that class's resources.
      id = com.calnovo.sdk.R.id.tv_message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new RestorePurchasesBinding((ConstraintLayout) rootView, appBar,
          restorePurchasesButton, container, leftGuide, rightGuide, messageView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
