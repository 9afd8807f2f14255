/*
 * Runs PushProtectTask twice over a cached push-protect list of one item. Notification id 92000
 * must appear after the first run and be absent after the second. Setup clears the environment
 * block, sets a token, points ModuleConstants at the two cache keys, and stores a fetch time of
 * now plus the item serialised with fastjson. The item's window spans the whole day, 00:00 to
 * 24:00, and its show limit is 1.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cached push-protect item in today's window is shown once, then held back by its show limit. */
@RunWith(RobolectricTestRunner.class)
public class PushProtectTest {

    @Test
    public void itemInWindowShowsUntilItsLimit() {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentChecker.setBlocked(false);
        EnvironmentChecker.setToken("token");
        ModuleConstants.moduleName = "push_list_time";
        ModuleConstants.functionName = "push_list";
        CacheItem item = new CacheItem();
        item.setId(5);
        item.setType("");
        item.setStyle("");
        item.setText("Hello");
        item.setStartTime("00:00");
        item.setEndTime("24:00");
        item.setShowTimes(1);
        // The fetch time is stored as now under the module-name key.
        CacheStore.putLong(ModuleConstants.moduleName, System.currentTimeMillis());
        // The list is stored as JSON text under the function-name key.
        CacheStore.putString(ModuleConstants.functionName, JSON.toJSONString(Collections.singletonList(item)));
        NotificationManager nm = app.getSystemService(NotificationManager.class);

        runTask(app);
        assertNotNull(shadowOf(nm).getNotification(92000));

        // With every notification cancelled, a null afterwards shows that the second run posted
        // nothing.
        nm.cancelAll();
        runTask(app);
        assertNull(shadowOf(nm).getNotification(92000));
    }

    private static void runTask(Application app) {
        // the service name NotificationHelper asks for is a hidden string (empty here): answer it with the notification service
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(name.isEmpty() ? Context.NOTIFICATION_SERVICE : name);
            }
        };
        PushProtectTask task = new PushProtectTask(context);
        // The date-only pattern ends in a space, so a date text followed by a time such as 00:00
        // matches the second pattern.
        task.timeFormat = new SimpleDateFormat("yyyy-MM-dd ");
        task.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        task.run();
        // Drains the main looper so any notification work the task posts runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
