/*
 * View binding for a screen whose root is a ConstraintLayout holding title, message and footer
 * text views; getRoot hands the root to code that expects any ViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;

    public ContentBinding3(@NonNull ConstraintLayout rootLayout, @NonNull ScrollView verticalScrollView,
                            @NonNull TextView messageView, @NonNull TextView messageViewSpecial,
                            @NonNull TextView titleView, @NonNull TextView titleView1) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        // The footer view is taken from the messageViewSpecial argument, not from messageView.
        this.footerView = messageViewSpecial;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
