package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a full-screen page's content above the soft keyboard: on each layout pass the content's height
 * follows the visible part of the window.
 */
public class GlobalLayoutWatcher {
    public View rootView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int lastVisibleHeight;

    public GlobalLayoutWatcher(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        rootView = content == null ? null : content.getChildAt(0);
        if (rootView == null) {
            return;
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int visibleHeight = visible.bottom;
                if (visibleHeight == lastVisibleHeight || visibleHeight <= 0) {
                    return;
                }
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                int fullHeight = rootView.getRootView().getHeight();
                // a keyboard takes more than a quarter of the screen; otherwise the content fills the window
                params.height = fullHeight - visibleHeight > fullHeight / 4 ? visibleHeight : ViewGroup.LayoutParams.MATCH_PARENT;
                rootView.requestLayout();
                lastVisibleHeight = visibleHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
