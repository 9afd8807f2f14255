/*
 * View binding for a scroll ad layout. The constructor stores the root ConstraintLayout and four
 * text views, and getRoot returns that root so the host can attach the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tipView;

    public ScrollAdBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView titleView, @NonNull TextView descView, @NonNull TextView actionView, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descView = descView;
        this.actionView = actionView;
        this.tipView = tipView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the same stored root on every call, which is what ViewBinding callers attach or
        // inspect.
        return this.rootView;
    }
}
