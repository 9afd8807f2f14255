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
  public final TextView tvDw2;

  /** The tip line. */
  @NonNull
  public final TextView tvTip;

  /** The time left of the cool-down. */
  @NonNull
  public final TextView tw1;

  public CountdownBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRt,
      @NonNull ImageView ivOpen, @NonNull Space space, @NonNull TextView tvDw2, @NonNull TextView tvTip,
      @NonNull TextView tw1) {
    this.rootView = rootView;
    this.actionView = ivOpen;
    this.tvDw2 = tvDw2;
    this.tvTip = tvTip;
    this.tw1 = tw1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
