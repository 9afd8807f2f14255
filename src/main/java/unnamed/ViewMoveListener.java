/*
 * A callback told when a view moves, with float x and y values.
 */
package unnamed;

import android.view.View;

public interface ViewMoveListener {

    void onViewMoved(View view, float x, float y);
}
