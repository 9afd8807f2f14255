/*
 * Holds YuActivity's root layout and the views it works with. Each view is passed in already
 * looked up and must not be null. getRoot gives back the root ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of YuActivity's layout (wa); YuActivity.inflateBinding looks its views up and builds it. */
public final class SplashBinding implements ViewBinding {
    /**
     * The root layout that getRoot returns.
     */
    @NonNull public final ConstraintLayout rootView;
    // the page background
    @NonNull public final FrameLayout flBg;
    /**
     * One of the two background images kept beside flBg.
     */
    @NonNull public final ImageView ivBg;
    /**
     * The second background image.
     */
    @NonNull public final ImageView ivBg1;
    // the scrolling bullet image of the fourth mode
    @NonNull public final ImageView ivDanmu;
    // the button row
    @NonNull public final LinearLayout line1;
    // the modes' countdown texts
    @NonNull public final TextView tvAdCountDown;
    /**
     * The countdown texts for the other display modes.
     */
    @NonNull public final TextView tvAdCountDown2;
    @NonNull public final TextView tvAdCountDown3;
    @NonNull public final TextView tvAdCountDown4;
    // the modes' buttons and image
    @NonNull public final TextView tvBtnType5;
    /**
     * The second mode button, kept beside tvBtnType5.
     */
    @NonNull public final TextView tvBtnType6;
    /**
     * An image of the modes, kept with the buttons.
     */
    @NonNull public final ImageView ivDwBg;

    /**
     * Many arguments share a type, so swapping two of them still compiles but binds the wrong
     * view. Callers must pass views in exactly this order.
     */
    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clActDialog, @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout flBg, @NonNull ImageView ivBg, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivDanmu,
            @NonNull ImageView ivDwBg, @NonNull ImageView ivDwBg2, @NonNull ImageView ivDwBg3, @NonNull LinearLayout line1, @NonNull Space space,
            @NonNull TextView tv1, @NonNull TextView tvAdCountDown, @NonNull TextView tvAdCountDown2, @NonNull TextView tvAdCountDown3,
            @NonNull TextView tvAdCountDown4, @NonNull TextView tvAdCountDown5, @NonNull TextView tvBtnType5, @NonNull TextView tvBtnType6,
            @NonNull TextView tvBtnType7) {
        // Only the views declared as fields are kept from the arguments.
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivBg = ivBg;
        this.ivBg1 = ivBg1;
        this.ivDanmu = ivDanmu;
        this.line1 = line1;
        this.tvAdCountDown = tvAdCountDown;
        this.tvAdCountDown2 = tvAdCountDown2;
        this.tvAdCountDown3 = tvAdCountDown3;
        this.tvAdCountDown4 = tvAdCountDown4;
        this.tvBtnType5 = tvBtnType5;
        this.tvBtnType6 = tvBtnType6;
        this.ivDwBg = ivDwBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same object passed in as rootView.
        return rootView;
    }
}
