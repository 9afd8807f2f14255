/*
 * View binding for a card made of a ConstraintLayout root, a container, a text layout and a
 * TextView; getRoot returns the root given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are stored as given, with no lookups, so callers must pass the views already found
   * in the inflated layout.
   */
  public LottieCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout layoutText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.layoutText = layoutText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
