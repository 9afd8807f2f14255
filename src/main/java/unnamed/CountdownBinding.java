package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The open button: skips the countdown. */
  @NonNull
  public final ImageView actionView;

  /** The seconds left before the open (disabled when they run out). */
  @NonNull
  public final TextView sceneListeners;

  @NonNull
  public final TextView enabledFlag;

  /** The tip line. */
  @NonNull
  public final TextView sceneCallbacks;

  /** The time left of the cool-down. */
  @NonNull
  public final TextView pendingKeys;

  public CountdownBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRt,
      @NonNull ImageView ivOpen, @NonNull Space space, @NonNull TextView tvDw2, @NonNull TextView tvTip,
      @NonNull TextView tw1) {
    this.rootView = rootView;
    this.actionView = ivOpen;
    this.sceneListeners = tvDw2;
    this.enabledFlag = tvDw2;
    this.sceneCallbacks = tvTip;
    this.pendingKeys = tw1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
