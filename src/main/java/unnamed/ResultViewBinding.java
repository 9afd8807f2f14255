/*
 * View binding for a result screen with a constraint-layout root and title, body and footer text
 * views. The constructor receives six views but stores only the root and three text views as
 * fields. getRoot returns the stored constraint layout, which is what gets attached as the
 * screen's view.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ResultViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView titleView;

    public ResultViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ScrollView scrollView,
            @NonNull TextView bodyView,
            @NonNull TextView footerView,
            @NonNull TextView titleView,
            @NonNull TextView extraTextView) {
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the layout passed in first, not the scroll view.
        return rootLayout;
    }
}
