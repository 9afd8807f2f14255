/*
 * Holds the views of a native ad layout for view binding: the constructor keeps the root
 * ConstraintLayout, title, description and action button, and getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final TextView adDescription;
    @NonNull
    public final TextView adTitle;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The ScrollView and prefix arguments are not held, so only the four fields are reachable
     * through the binding.
     */
    public NativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView adLayout, @NonNull TextView adTitle,
        @NonNull TextView adDescription, @NonNull TextView actionButton, @NonNull TextView adPrefix) {
        this.rootView = rootView;
        this.adTitle = adTitle;
        this.adDescription = adDescription;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
