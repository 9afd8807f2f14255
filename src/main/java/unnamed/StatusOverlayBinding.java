/*
 * Holds references to the views of a status overlay layout, so code can reach them without
 * lookups. The views kept are a ConstraintLayout root, two frames, a progress bar and a message
 * text view. The constructor receives ten views and keeps only those five as fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;

    public StatusOverlayBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameBottom, @NonNull FrameLayout frameCenter, @NonNull FrameLayout frameTop, @NonNull ConstraintLayout statusContainer, @NonNull ProgressBar progressBar, @NonNull ImageView statusIconLoaded, @NonNull Layer statusIcon, @NonNull ImageView statusIconLoading, @NonNull TextView messageText) {
        this.root = root;
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed first to the constructor, as ViewBinding requires.
        return root;
    }

}
