package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a layout that is one ConstraintLayout (the root is also the tap target). */
public final class ConstraintViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;

    public ConstraintViewBinding(ConstraintLayout rootView, ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
