/*
 * A view binding that holds the root ConstraintLayout of a native ad layout together with its
 * title, body, action and footer text views, and returns that layout as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NativeAdViewBinding implements ViewBinding {

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    public NativeAdViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ScrollView actionScrollView, @NonNull TextView actionView,
            @NonNull TextView bodyView, @NonNull TextView footerView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot returns the same ConstraintLayout passed to the constructor, so callers attach
        // that layout to display the ad.
        return rootLayout;
    }
}
