/*
 * Typed view holder for the activity_gallery layout. bind finds each child view by id under a
 * ConstraintLayout root and keeps it in a final field, and inflate builds the layout and then
 * binds it. getRoot returns the root that was bound, so callers use that view as the content view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvenex.view.FakeStatusBar;
import com.github.chrisbanes.photoview.PhotoView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ImagePreviewBinding implements ViewBinding {
    /**
     * The bound root view itself; every other field is one of its descendants found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BLImageView blImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final BLLinearLayout bottomBar;

    @NonNull
    public final PhotoView photoView;

    /**
     * thumbList and pageList are separate RecyclerViews; no adapter or layout manager is set here,
     * so the caller supplies both before anything shows.
     */
    @NonNull
    public final RecyclerView thumbList;

    @NonNull
    public final RecyclerView pageList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BLTextView actionButton;

    @NonNull
    public final BLTextView cancelButton;

    // rootContainer 与 statusBar 只作为参数传入，不保存
    public ImagePreviewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout rootContainer,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FakeStatusBar statusBar,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull BLImageView blImage,
            @NonNull ImageView backImage,
            @NonNull ImageView iconImage,
            @NonNull BLLinearLayout bottomBar,
            @NonNull PhotoView photoView,
            @NonNull RecyclerView thumbList,
            @NonNull RecyclerView pageList,
            @NonNull TextView titleText,
            @NonNull BLTextView actionButton,
            @NonNull BLTextView cancelButton) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.blImage = blImage;
        this.backImage = backImage;
        this.iconImage = iconImage;
        this.bottomBar = bottomBar;
        this.photoView = photoView;
        this.thumbList = thumbList;
        this.pageList = pageList;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the view given to bind, which is the view that inflate created.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Builds the views with no container, so the root gets no layout params from a parent and is
     * not attached.
     */
    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached, with parent used only to produce layout params, then adds
        // the view by hand when attachToParent is set; this way the inflated root, not the parent,
        // is what gets bound.
        View root = inflater.inflate(com.emulatconcre.anecdo.R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePreviewBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException; each lookup
        // searches the whole tree below rootView, and the argument order must match the
        // constructor's parameter order.
        return new ImagePreviewBinding((ConstraintLayout) rootView,
                rootView.findViewById(com.emulatconcre.anecdo.R.id.rootContainer),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.contentLayout),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.statusBar),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.frameLayout),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.imageView),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.blImage),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.backImage),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.iconImage),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.bottomBar),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.photoView),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.thumbList),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.pageList),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.titleText),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.actionButton),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.cancelButton));
    }
}
