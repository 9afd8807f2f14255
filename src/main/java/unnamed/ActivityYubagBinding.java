/*
 * Keeps typed references to YuBagActivity's step views: the backgrounds, banner, button row, step
 * dialog, last-step reward view and the countdown texts. The constructor takes its views by
 * position and only stores references, and getRoot returns the top ConstraintLayout.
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

/** View binding of YuBagActivity's layout (jj); YuBagActivity.createBinding looks its views up and builds it. */
public final class ActivityYubagBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    // the dialog of step 3
    @NonNull public final ConstraintLayout clDialog;
    // the last step's reward view and its countdown
    @NonNull public final ConstraintLayout clRewardLast;
    @NonNull public final TextView countdownText;
    // the step's background frame
    @NonNull public final FrameLayout flBg;
    @NonNull public final ImageView ivBanner;
    @NonNull public final ImageView ivBg;
    @NonNull public final ImageView ivBg2;
    @NonNull public final LinearLayout llBtn;
    // countdown texts of steps 1 and 2, and of the page switch
    @NonNull public final TextView tvBtnType;
    @NonNull public final TextView tvBtnType7;
    @NonNull public final TextView tvBtnType8;

    /**
     * Nineteen arguments, many of the same type, are matched by position only. A swapped pair of
     * TextViews or ImageViews compiles but binds the wrong view.
     */
    public ActivityYubagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull ConstraintLayout clDialog,
            @NonNull ConstraintLayout clRewardLast, @NonNull FrameLayout flBg, @NonNull ImageView ivBanner, @NonNull ImageView ivBg,
            @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivBtnLast, @NonNull ImageView ivFlbg,
            @NonNull ImageView ivLast, @NonNull LinearLayout llBtn, @NonNull TextView tvAmount2, @NonNull TextView tvBtn,
            @NonNull TextView tvBtnType, @NonNull TextView tvBtnType7, @NonNull TextView tvBtnType8, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.clRewardLast = clRewardLast;
        // The countdown field is filled from the fourteenth argument, tvAmount2, so the countdown
        // view must be passed in that slot.
        this.countdownText = tvAmount2;
        this.flBg = flBg;
        this.ivBanner = ivBanner;
        this.ivBg = ivBg;
        this.ivBg2 = ivBg2;
        this.llBtn = llBtn;
        this.tvBtnType = tvBtnType;
        this.tvBtnType7 = tvBtnType7;
        this.tvBtnType8 = tvBtnType8;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView, the first argument, not the second ConstraintLayout argument named
        // root.
        return rootView;
    }
}
