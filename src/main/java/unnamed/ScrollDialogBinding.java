/*
 * View binding for a dialog layout rooted at a ConstraintLayout. It holds the title, message,
 * confirm and cancel text views as fields for direct access.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  public ScrollDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView confirmView,
      @NonNull TextView cancelView, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  /**
   * Satisfies ViewBinding by returning the layout's root, the same view passed in as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
