/*
 * Inflates the activity_yulo layout and finds its title text and image by id, keeping both with
 * the root ConstraintLayout. Both inflate overloads end in bind, which does the look-ups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of YuLoActivity's layout (activity_yulo): the countdown title and the page image. */
public final class ActivityYuloBinding implements ViewBinding {
    /**
     * The layout's root view, which getRoot returns.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView adTitle;
    @NonNull public final ImageView adImage;

    public ActivityYuloBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvYuloTitle, @NonNull ImageView ivYuloImage) {
        this.rootView = rootView;
        this.adTitle = tvYuloTitle;
        this.adImage = ivYuloImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYuloBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYuloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; it is added to parent only when attachToParent
        // is true, and the root is bound either way.
        View root = inflater.inflate(com.emulatconcre.anecdo.R.layout.activity_yulo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYuloBinding bind(@NonNull View rootView) {
        // The view passed in must be the layout's root ConstraintLayout, or the cast throws
        // ClassCastException.
        return new ActivityYuloBinding((ConstraintLayout) rootView,
                rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_yulo_title),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.iv_yulo_image));
    }
}
