/*
 * Holds direct references to the views of a shape-editing screen. These are the root and content
 * layouts, the back and close icons, the shape RecyclerView, the title, the confirm and cancel
 * buttons, and the empty-state text. The constructor only stores the views it is given; it does
 * not inflate or look up anything. getRoot() returns the outer layout, which is what a host
 * attaches to its screen. The NonNull annotations are a contract for callers; the code does not
 * check them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;

public final class ShapeEditorBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ImageView backIcon;

  @NonNull public final ImageView closeIcon;

  @NonNull public final RecyclerView shapeList;

  @NonNull public final TextView titleText;

  @NonNull public final BLTextView confirmButton;

  @NonNull public final BLTextView cancelButton;

  @NonNull public final TextView emptyText;

  /**
   * Only the views that have a matching field are kept, each assigned as it is passed in.
   */
  public ShapeEditorBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView bottomLine,
      @NonNull ImageView backIcon,
      @NonNull ImageView closeIcon,
      @NonNull RecyclerView shapeList,
      @NonNull TextView shapeListTips,
      @NonNull TextView tipsText,
      @NonNull TextView titleText,
      @NonNull BLTextView confirmButton,
      @NonNull BLTextView cancelButton,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.shapeList = shapeList;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outermost ConstraintLayout, which holds all the other referenced views.
    return rootView;
  }

}
