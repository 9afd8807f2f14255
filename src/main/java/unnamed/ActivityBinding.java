/*
 * Holds the views of the AI keyword answer page so code reaches them through typed fields instead
 * of lookups. The constructor only stores what it is given, and getRoot hands back the layout's
 * top view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvenex.view.FakeStatusBar;
import com.noober.background.view.BLTextView;

/** View binding of layout zr (the AI keyword answer page). */
public final class ActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FakeStatusBar fakeStatusBar;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are matched by position only. Swapping two of the same type still compiles but
     * binds the wrong views, so keep callers in this order.
     */
    public ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FakeStatusBar fakeStatusBar,
            @NonNull FrameLayout flAdContainer, @NonNull LinearLayout llMsg, @NonNull NestedScrollView nestedScrollView,
            @NonNull RelativeLayout rlTitle, @NonNull BLTextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.flAdContainer = flAdContainer;
        this.llMsg = llMsg;
        this.nestedScrollView = nestedScrollView;
        this.rlTitle = rlTitle;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root field is private, so this is the only way to reach the top ConstraintLayout.
        return rootView;
    }
}
