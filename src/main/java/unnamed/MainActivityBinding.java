/*
 * Holds typed references to the root and the four named child views of the activity_yure layout,
 * found once by id when the binding is made. Callers inflate it or bind an existing view, then use
 * its fields and getRoot for the activity's content view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of YuReActivity's layout (activity_yure): the countdown text, the page image and the round views. */
public final class MainActivityBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView timerText;
    @NonNull public final ImageView ivYureBg;
    @NonNull public final ImageView ivYureRound;
    @NonNull public final LinearLayout llYureRound;

    public MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvYureTimer, @NonNull ImageView ivYureBg,
            @NonNull ImageView ivYureRound, @NonNull LinearLayout llYureRound) {
        this.rootView = rootView;
        // The timer view comes from the tv_yure_timer id but is stored as timerText.
        this.timerText = tvYureTimer;
        this.ivYureBg = ivYureBg;
        this.ivYureRound = ivYureRound;
        this.llYureRound = llYureRound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. When attachToParent is true it is added to the
        // parent afterwards, so the parent must then be non-null.
        View root = inflater.inflate(com.emulatconcre.anecdo.R.layout.activity_yure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // The root view must be a ConstraintLayout or the cast fails; a missing id gives null
        // despite the NonNull marks.
        return new MainActivityBinding((ConstraintLayout) rootView,
                rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_yure_timer),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.iv_yure_bg),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.iv_yure_round),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.ll_yure_round));
    }
}
