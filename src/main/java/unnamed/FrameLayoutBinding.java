/*
 * View binding holding a ConstraintLayout root and two FrameLayouts, where getRoot returns the
 * root given to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  /**
   * Views are stored as given, with no lookups, so callers must pass views already found in the
   * inflated layout.
   */
  public FrameLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layout1,
      @NonNull FrameLayout layout2, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
