/*
 * A view binding for a panel rooted in a FrameLayout, holding three text views for direct access.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ResultPanelBinding implements ViewBinding {
	@NonNull
	public final TextView bodyText;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView detailText;
	@NonNull
	public final FrameLayout rootLayout;

	@Override
	@NonNull
	public View getRoot() {
		// The root is the frame layout passed first to the constructor.
		return this.rootLayout;
	}

	// The scroll view is accepted but not kept.
	public ResultPanelBinding(@NonNull FrameLayout frameLayout, @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
		// Argument order matters: the first text view becomes bodyText, the second titleView and
		// the third detailText.
		this.rootLayout = frameLayout;
		this.bodyText = textView;
		this.titleView = textView2;
		this.detailText = textView3;
	}
}
