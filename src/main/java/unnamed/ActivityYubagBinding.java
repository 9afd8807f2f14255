package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of YuBagActivity's layout (jj); YuBagActivity.createBinding looks its views up and builds it. */
public final class ActivityYubagBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    // the dialog of step 3
    @NonNull public final ConstraintLayout cacheKey;
    // the last step's reward view and its countdown
    @NonNull public final ConstraintLayout sceneTypeD;
    @NonNull public final TextView countdownText;
    // the step's background frame
    @NonNull public final FrameLayout pendingTasks;
    @NonNull public final ImageView pendingKeys;
    @NonNull public final ImageView sceneCallbacks;
    @NonNull public final ImageView sceneListeners;
    @NonNull public final LinearLayout enabledFlag;
    // countdown texts of steps 1 and 2, and of the page switch
    @NonNull public final TextView sceneTypeA;
    @NonNull public final TextView sceneTypeC;
    @NonNull public final TextView sceneTypeB;

    public ActivityYubagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull ConstraintLayout clDialog,
            @NonNull ConstraintLayout clRewardLast, @NonNull FrameLayout flBg, @NonNull ImageView ivBanner, @NonNull ImageView ivBg,
            @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivBtnLast, @NonNull ImageView ivFlbg,
            @NonNull ImageView ivLast, @NonNull LinearLayout llBtn, @NonNull TextView tvAmount2, @NonNull TextView tvBtn,
            @NonNull TextView tvBtnType, @NonNull TextView tvBtnType7, @NonNull TextView tvBtnType8, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cacheKey = clDialog;
        this.sceneTypeD = clRewardLast;
        this.countdownText = tvAmount2;
        this.pendingTasks = flBg;
        this.pendingKeys = ivBanner;
        this.sceneCallbacks = ivBg;
        this.sceneListeners = ivBg2;
        this.enabledFlag = llBtn;
        this.sceneTypeA = tvBtnType;
        this.sceneTypeC = tvBtnType7;
        this.sceneTypeB = tvBtnType8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
