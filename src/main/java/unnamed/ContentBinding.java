/*
 * A ViewBinding over a ConstraintLayout root that keeps three of its TextViews for the title,
 * countdown and action text, with getRoot returning the layout itself.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView titleText;

  /**
   * The scroll view and the button view are accepted but never stored, so afterwards only the root
   * and the three text views can be reached through this binding.
   */
  public ContentBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ScrollView pwnedConfigScroll, @NonNull final TextView pwnedTitle,
      @NonNull final TextView pwnedCountdown, @NonNull final TextView pwnedActionText,
      @NonNull final TextView pwnedActivityButton) {
    this.rootLayout = rootLayout;
    this.actionText = pwnedActionText;
    this.countdownText = pwnedCountdown;
    this.titleText = pwnedTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
