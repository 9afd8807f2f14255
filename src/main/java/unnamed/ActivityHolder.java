/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. The constructor receives every view of the layout in a fixed positional order
 * and keeps a subset in public final fields. getRoot returns the outer ConstraintLayout through
 * the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivAdLogo;
    @NonNull
    public final ImageView ivDislike;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * The outermost layout that getRoot returns, and so the view a caller attaches to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTag;

    /**
     * Arguments are matched by position, not by name. contentLayout takes the third argument,
     * ivIcon, ivAdLogo, ivDislike and ivImage take the first four ImageView arguments in that
     * order, and tvButton, tvSubtitle, tvSource and tvTag take the second through fifth TextView
     * arguments. Reordering parameters or a caller's arguments silently rebinds fields to
     * different views.
     */
    public ActivityHolder(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout headerSection,
            @NonNull ConstraintLayout bodySection,
            @NonNull FrameLayout mainContainer,
            @NonNull ImageView avatarIcon,
            @NonNull ImageView closeIcon,
            @NonNull ImageView badgeIcon,
            @NonNull ImageView mediaPreview,
            @NonNull ImageView infoIcon,
            @NonNull ImageView expandIcon,
            @NonNull ImageView controlIcon,
            @NonNull LinearLayout actionPanel,
            @NonNull TextView headlineText,
            @NonNull TextView captionText,
            @NonNull TextView detailText,
            @NonNull TextView ctaText,
            @NonNull TextView statusText,
            @NonNull TextView footerText
    ) {
        this.rootView = root;
        this.contentLayout = headerSection;
        this.frameLayout = mainContainer;
        this.ivIcon = avatarIcon;
        this.ivAdLogo = closeIcon;
        this.ivDislike = badgeIcon;
        this.ivImage = mediaPreview;
        this.bottomBar = actionPanel;
        this.tvButton = captionText;
        this.tvSubtitle = detailText;
        this.tvSource = ctaText;
        this.tvTag = statusText;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
