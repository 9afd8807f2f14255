/*
 * Keeps a constraint-layout root and three text views that the caller supplies, and gives back the
 * root through getRoot. The binding creates no views and only stores what it is handed.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public TextPanelBinding2(@NonNull final ConstraintLayout rootView,
            @NonNull final ScrollView scroller, @NonNull final TextView firstText,
            @NonNull final TextView secondText, @NonNull final TextView thirdText,
            @NonNull final TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the layout given to the constructor, which callers can attach as the panel's
        // content.
        return rootView;
    }
}
