/*
 * Builds the view binding for the remaining-time page. inflate creates the layout and optionally
 * adds it to a parent, then bind finds the five child views by ID and stores them. bind can also
 * be called on a view inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of YuRemActivity's layout (activity_rem): the amount, the remaining time, the ad frame, the button and the image. */
public final class ActivityRemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView durationText;
    @NonNull public final FrameLayout flRemAd;
    @NonNull public final ImageView ivBtn;
    @NonNull public final ImageView ivImg;

    public ActivityRemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView durationText,
                              @NonNull FrameLayout flRemAd, @NonNull ImageView ivBtn, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.durationText = durationText;
        this.flRemAd = flRemAd;
        this.ivBtn = ivBtn;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the view is not attached, and its root layout_ attributes have
        // no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root gets layout params from it
        // without being added yet; adding happens once, just below. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(com.emulatconcre.anecdo.R.layout.activity_rem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemBinding bind(@NonNull View rootView) {
        // The root cast requires a ConstraintLayout. Each lookup searches the whole tree under the
        // root, not only its direct children.
        return new ActivityRemBinding((ConstraintLayout) rootView,
                rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_rem_amount),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_rem_duration),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.fl_rem_ad),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.iv_rem_btn),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.iv_rem_img));
    }
}
