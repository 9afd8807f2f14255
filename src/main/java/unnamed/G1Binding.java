/*
 * Holds the views of layout hg exactly as they are passed to its constructor, with no inflation or
 * lookup of its own. The fields are public and final, so callers read the ad container, the four
 * step icons, the Lottie animation and the view1 to view4 groups directly. getRoot hands the
 * ConstraintLayout root to whatever hosts the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLLinearLayout;

/**
 * Holds the views of layout hg (the AI intro page; G1ProcessProvider looks them up itself). The four step icons
 * lottie1..4 spin one after another, view1 is the step list shown when they start.
 */
public final class G1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Despite their names, lottie1 to lottie4 are plain ImageViews and only lottieAnim is a
   * LottieAnimationView, so spinning the step icons goes through View methods, not Lottie.
   */
  @NonNull
  public final ImageView lottie1;

  @NonNull
  public final ImageView lottie2;

  @NonNull
  public final ImageView lottie3;

  @NonNull
  public final ImageView lottie4;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final LinearLayout view3;

  /**
   * BLLinearLayout is a LinearLayout subclass, so view4 can be used wherever a LinearLayout is
   * expected.
   */
  @NonNull
  public final BLLinearLayout view4;

  /**
   * Arguments are assigned in field order, so swapping two ImageViews or two LinearLayouts
   * compiles but binds the wrong view to a field.
   */
  public G1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdContainer,
      @NonNull ImageView lottie1, @NonNull ImageView lottie2, @NonNull ImageView lottie3,
      @NonNull ImageView lottie4, @NonNull LottieAnimationView lottieAnim, @NonNull LinearLayout view1,
      @NonNull TextView view2, @NonNull LinearLayout view3, @NonNull BLLinearLayout view4) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.lottie3 = lottie3;
    this.lottie4 = lottie4;
    this.lottieAnim = lottieAnim;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
