/*
 * Runs AdLoader5.measure on a ViewGroup after removing its children, and does nothing when the
 * loader has no sceneCallbacks or the group is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class ViewMeasureRunnable implements Runnable {
    public final AdLoader5 loader;
    public final ViewGroup group;

    public ViewMeasureRunnable(AdLoader5 adLoader5, ViewGroup viewGroup) {
        this.loader = adLoader5;
        this.group = viewGroup;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdLoader5 adLoader5 = this.loader;
        ViewGroup viewGroup = this.group;
        if (adLoader5.sceneCallbacks == null || viewGroup == null) {
            return;
        }
        viewGroup.removeAllViews();
        Context context = viewGroup.getContext();
        ViewGroup obj = null;
        // A detached group in an Activity is added invisibly to the content view for the
        // measurement, then removed and set back to full opacity; a group that already has a
        // parent is measured in place.
        if (context instanceof Activity) {
            ViewGroup contentView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            if (viewGroup.getParent() != null) {
                contentView = null;
            }
            if (contentView != null) {
                viewGroup.setAlpha(0.0f);
                contentView.addView(viewGroup);
            }
            obj = contentView;
        }
        // Without an Activity context or a content view, the group is measured unattached.
        adLoader5.measure(viewGroup);
        if (obj != null) {
            obj.removeView(viewGroup);
            viewGroup.setAlpha(1.0f);
        }
    }
}
