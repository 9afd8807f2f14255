/*
 * Converts dp values to pixels using the system display density, read once when the class loads.
 */
package unnamed;

import android.content.res.Resources;

public class DisplayUtil {
    public static float density = 1.0f;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }


    public static int dp2px(float dpValue) {
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 2.5 gives 7.5 + 0.5 = 8.
        return (int) (dpValue * density + 0.5f);
    }
}
