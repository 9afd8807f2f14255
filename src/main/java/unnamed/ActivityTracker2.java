/*
 * Listens to application-wide activity lifecycle callbacks and writes an ActivityRecord to
 * RecordStore twice per visible period. The first record is written on resume, with duration -1.
 * The second is a copy written on pause, holding the measured time. The static fields carry state
 * between callbacks: created hashes tell a fresh launch from a return, startedCount tracks started
 * activities, and currentActivityName and pauseTime keep the last paused activity so the next
 * resume can store it as previousName. When the started count falls to zero on stop, that link is
 * cleared.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import java.util.HashSet;

public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    /**
     * Hash codes of activities that were created but not yet resumed; an entry is removed at the
     * first resume or at destroy, so a later resume of the same activity finds nothing.
     */
    public static final HashSet<Integer> createdActivityHashes = new HashSet<>(8);

    /**
     * Incremented on every start, but decremented on stop only while currentActivityName is set.
     */
    public static int startedCount = 0;

    public static String currentActivityName = null;
    public static long pauseTime = 0;
    public static ActivityRecord currentRecord = null;

    /**
     * Returns the record of the activity currently resumed, or null between a pause and the next
     * resume.
     */
    public static ActivityRecord getCurrentRecord() {
        if (null == currentRecord) {
            return null;
        } else {
            return currentRecord;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivityHashes.add(activity.hashCode());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long now = System.currentTimeMillis();

        String activityName = activity.getClass().getName();
        String lastActivity = currentActivityName;

        ActivityRecord record = new ActivityRecord();
        if (!TextUtils.isEmpty("")) {
            record.activityName = TimeUtil.replace(activityName, ":", "");
        } else {
            record.activityName = activityName;
        }
        record.setStartTime(now);
        record.duration = -1;
        // Holds the name saved at the last pause, or an empty string once the started count has
        // dropped to zero and cleared it.
        record.previousName = null == lastActivity ? "" : lastActivity;
        RecordStore.add(record);
        currentRecord = record;
        // 0 if the activity was just created, 1 if it is resumed again
        record.launchType = createdActivityHashes.remove(activity.hashCode()) ? 0 : 1;
        if (!activity.isChild()) {
            Window window = activity.getWindow();
            if (null != window && null != window.getDecorView()) {
                int hashCode = window.getDecorView().hashCode();
            }
        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop that comes before any pause has set a name leaves the counter unchanged.
        if (null != currentActivityName) {
            startedCount--;
            // With no started activity left, the next resume records an empty previousName.
            if (startedCount <= 0) {
                currentActivityName = null;
                pauseTime = 0;
            }
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Null when a pause arrives without a resume since the last pause, so nothing extra is
        // recorded.
        if (currentRecord != null) {
            currentActivityName = currentRecord.activityName;
            long resumeTime = System.currentTimeMillis();
            this.pauseTime = resumeTime;
            ActivityRecord origin = currentRecord;
            // The copy starts at the pause time and carries the visible time, e.g. resume at 10000
            // ms and pause at 12500 ms gives duration 2500; a zero or negative difference is
            // stored as 1000.
            ActivityRecord rcd = (ActivityRecord) origin.clone();
            rcd.setStartTime(resumeTime);
            long duration = (resumeTime - origin.startTime);
            rcd.duration = duration <= 0 ? 1000 : duration;
            RecordStore.add(rcd);
            // Cleared so a second pause cannot add another record for the same resume.
            currentRecord = null;
            if (null != activity) {
                activity.isChild();
            }

        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the entry of an activity destroyed without ever being resumed.
        createdActivityHashes.remove(activity.hashCode());
    }
}
