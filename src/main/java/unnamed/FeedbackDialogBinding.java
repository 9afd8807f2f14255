/*
 * View binding for a dialog layout, holding final references to its root FrameLayout and to title,
 * body and action text views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeedbackDialogBinding implements ViewBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Views map by position: the first, third, fourth and fifth arguments fill rootLayout,
     * titleText, bodyText and actionText.
     */
    public FeedbackDialogBinding(@NonNull FrameLayout frameLayout, @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = frameLayout;
        this.titleText = textView;
        this.bodyText = textView2;
        this.actionText = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
