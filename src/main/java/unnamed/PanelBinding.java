/*
 * View binding for a panel rooted in a FrameLayout: bind resolves the child views by id, the
 * constructor keeps three TextViews as fields, and getRoot returns the root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    /**
     * Arguments are positional: bind passes tv_cancel as text, tv_confirm as hint and tv_content
     * as count, so primaryText is the tv_cancel view, secondaryText the tv_confirm view and
     * tertiaryText the tv_content view.
     */
    public PanelBinding(@NonNull FrameLayout root,
                        @NonNull ScrollView slot,
                        @NonNull TextView text,
                        @NonNull TextView hint,
                        @NonNull TextView count,
                        @NonNull TextView slots) {
        this.root = root;
        this.primaryText = text;
        this.secondaryText = hint;
        this.tertiaryText = count;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds the agreement panel layout: its scroll view, disagree, agree, text and title views. */
    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a FrameLayout.
        return new PanelBinding((FrameLayout) rootView, rootView.findViewById(com.emulatconcre.anecdo.R.id.sv_content),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_cancel), rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_confirm),
                rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_content), rootView.findViewById(com.emulatconcre.anecdo.R.id.tv_title));
    }
}
