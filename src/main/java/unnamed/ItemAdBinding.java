/*
 * Holds direct references to the views of one ad list item, so code can fill them without looking
 * each view up by id. getRoot exposes the ConstraintLayout that contains them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public ItemAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView h2,
      @NonNull TextView h3, @NonNull TextView h4, @NonNull TextView h5, @NonNull TextView h6) {
    this.rootView = rootView;
    // The four TextViews are assigned by position: h3 is the action, h4 the label, h5 the
    // description and h6 the title, so arguments must be passed in that order.
    this.actionText = h3;
    this.adLabel = h4;
    this.descText = h5;
    this.titleText = h6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
