/*
 * Holds one layout's views: a ConstraintLayout root with an ImageView and a RecyclerView, and
 * returns that root as the binding's view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RpGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clNav;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only stores the views it is given; nothing is inflated or looked up here.
   */
  public RpGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clNav, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clNav = clNav;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
