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
    @NonNull public final ConstraintLayout rootView;
    // the page background
    @NonNull public final FrameLayout sceneListeners;
    @NonNull public final ImageView sceneCallbacks;
    @NonNull public final ImageView pendingKeys;
    // the scrolling bullet image of the fourth mode
    @NonNull public final ImageView pendingTasks;
    // the button row
    @NonNull public final LinearLayout enabledFlag;
    // the modes' countdown texts
    @NonNull public final TextView sceneTypeG;
    @NonNull public final TextView sceneTypeA;
    @NonNull public final TextView sceneTypeF;
    @NonNull public final TextView sceneTypeE;
    // the modes' buttons and image
    @NonNull public final TextView sceneTypeB;
    @NonNull public final TextView sceneTypeC;
    @NonNull public final ImageView sceneTypeD;

    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clActDialog, @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout flBg, @NonNull ImageView ivBg, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivDanmu,
            @NonNull ImageView ivDwBg, @NonNull ImageView ivDwBg2, @NonNull ImageView ivDwBg3, @NonNull LinearLayout line1, @NonNull Space space,
            @NonNull TextView tv1, @NonNull TextView tvAdCountDown, @NonNull TextView tvAdCountDown2, @NonNull TextView tvAdCountDown3,
            @NonNull TextView tvAdCountDown4, @NonNull TextView tvAdCountDown5, @NonNull TextView tvBtnType5, @NonNull TextView tvBtnType6,
            @NonNull TextView tvBtnType7) {
        this.rootView = rootView;
        this.sceneListeners = flBg;
        this.sceneCallbacks = ivBg;
        this.pendingKeys = ivBg1;
        this.pendingTasks = ivDanmu;
        this.enabledFlag = line1;
        this.sceneTypeG = tvAdCountDown;
        this.sceneTypeA = tvAdCountDown2;
        this.sceneTypeF = tvAdCountDown3;
        this.sceneTypeE = tvAdCountDown4;
        this.sceneTypeB = tvBtnType5;
        this.sceneTypeC = tvBtnType6;
        this.sceneTypeD = ivDwBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
