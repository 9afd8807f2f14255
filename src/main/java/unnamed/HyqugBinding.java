/*
 * View binding for a layout whose root is a FrameLayout; getRoot returns that root and no child
 * views are bound.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HyqugBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HyqugBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
