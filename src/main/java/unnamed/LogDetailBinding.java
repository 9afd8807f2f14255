/*
 * View binding for a log detail screen that holds the constraint-layout root and four text views
 * for title, status, time and message, all supplied through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LogDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public LogDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView content,
      @NonNull TextView messageText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by exposing the ConstraintLayout as the top of the view hierarchy.
    return rootView;
  }

}
