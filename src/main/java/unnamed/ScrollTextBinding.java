/*
 * View binding for a layout rooted at a ConstraintLayout, exposing its title, content and footer
 * TextViews as fields and the root through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textFooter;

    @NonNull
    public final TextView textTitle;

    /**
     * The views are supplied ready-made by the caller and only assigned; nothing is inflated or
     * looked up here, and the root plus three text views become fields.
     */
    public ScrollTextBinding(@NonNull ConstraintLayout root, @NonNull ScrollView scrollText,
                              @NonNull TextView textContent, @NonNull TextView textFooter, @NonNull TextView textTitle,
                              @NonNull TextView titleDivider) {
        this.root = root;
        this.textContent = textContent;
        this.textFooter = textFooter;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
