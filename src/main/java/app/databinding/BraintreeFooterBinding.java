package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for braintree_footer, included in purchase_screen. Only the root is bound.
 */
public final class BraintreeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BraintreeFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraintreeFooterBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new BraintreeFooterBinding((LinearLayout) rootView);
  }
}
