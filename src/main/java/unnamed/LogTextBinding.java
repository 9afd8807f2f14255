/*
 * Holds direct references to the views of a layout whose root is a FrameLayout, so callers can
 * reach its four text views without looking them up and can get the root from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LogTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The ScrollView argument is accepted but not stored. The arguments come in a different order
     * from the fields, so pass subtitle, then message, then footer.
     */
    public LogTextBinding(
            @NonNull FrameLayout rootView,
            @NonNull ScrollView scrollViewContent,
            @NonNull TextView contentText,
            @NonNull TextView subtitleText,
            @NonNull TextView messageText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
