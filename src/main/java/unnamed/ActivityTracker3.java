package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/** Finds activities: the one behind a context, the one on top. */
public final class ActivityTracker3 {
    private ActivityTracker3() {
    }

    /** The activity a context is or wraps; null for other contexts. */
    public static Activity getActivity(Context context) {
        return context == null ? null : ActivityUtils.getActivityByContext(context);
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Whether an activity of this class is open. */
    public static boolean isTracked(Class<? extends Activity> clazz) {
        return ActivityUtils.isActivityExistsInStack(clazz);
    }

    /** Closes every open activity (the user refused consent: the app does not go on). */
    public static void exitApp() {
        ActivityUtils.finishAllActivities();
    }

    public static void startActivity(Class<? extends Activity> clazz) {
        ActivityUtils.startActivity(clazz);
    }

    public static void startActivity(android.content.Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    /** Leaves only the page of this class open (the others close). */
    public static void startActivityReplacing(Class<? extends Activity> clazz, boolean isLoadAnim) {
        ActivityUtils.finishOtherActivities(clazz, isLoadAnim);
    }
}
