/*
 * View binding that holds a LinearLayout root with title, version and status TextViews, and
 * returns that LinearLayout from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView versionText;
    
    @NonNull
    public final TextView statusText;

    /**
     * Of the six views passed in, only the root and three text views are kept in fields;
     * scrollView and dayText are not stored.
     */
    public TextPanelBinding(
        @NonNull LinearLayout rootView,
        @NonNull ScrollView scrollView,
        @NonNull TextView titleText,
        @NonNull TextView versionText,
        @NonNull TextView statusText,
        @NonNull TextView dayText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.versionText = versionText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
