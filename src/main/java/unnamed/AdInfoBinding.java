/*
 * View binding for a ConstraintLayout holding three TextViews. It keeps references to views the
 * caller has already inflated, and getRoot returns the layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView contentView;

    /**
     * No view lookup happens here: callers must pass the views already found, and the NonNull
     * annotations mark each one as required.
     */
    public AdInfoBinding(@NonNull ConstraintLayout view, @NonNull ConstraintLayout adInfoView, @NonNull TextView adTitle, @NonNull TextView adSubtitle, @NonNull TextView adContent) {
        this.root = view;
        this.titleView = adTitle;
        this.subtitleView = adSubtitle;
        this.contentView = adContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
