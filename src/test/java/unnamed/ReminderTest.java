/*
 * Tests NotificationReminder's time windows and daily limit by shifting the default time zone so
 * the local clock reads a chosen time. A second test checks that the posted notification carries
 * the tap intent it was given. The first test resets the session count and expects
 * exceedsDailyLimit to be false for maxDailyCount calls in the morning and true on the next call.
 * It also expects true at 12:02 and at 03:00, outside the windows. The second test posts with a
 * prepared PendingIntent and reads notification 40 back through Robolectric's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The daily reminder: its time windows, its per-window daily limit, and the notification whose tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * The zone in effect when the test instance is built, put back by restoreZone after each test.
     */
    private final TimeZone saved = TimeZone.getDefault();

    /** Makes the local clock read hour:minute now (through the default time zone). */
    private static void setLocalTime(int hour, int minute) {
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis() % day;
        // The target is the wanted time of day plus 30 s, minus the milliseconds since UTC
        // midnight, wrapped into 0..day; the double modulo keeps a negative remainder
        // non-negative. For example, with now at 01:00 UTC and a target of 09:30, the offset is
        // 34,200,000 + 30,000 − 3,600,000 = 30,630,000 ms, so the clock reads 09:30:30.
        long offset = (((hour * 60L + minute) * 60 * 1000 + 30_000 - now) % day + day) % day;
        // Offsets beyond half a day are turned negative, so 20 h becomes −4 h, keeping the raw
        // offset within ±12 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void dailyLimitCountsShowsPerWindowAndNothingOutsideWindows() {
        NotificationReminder r = NotificationReminder.INSTANCE;
        setLocalTime(9, 30);
        assertTrue(r.isMorningWindow());
        CacheStore.putInt(r.getSessionCountKey(), 0);
        // Each call within the limit answers false; the call after maxDailyCount answers true.
        for (int i = 0; i < r.getMaxDailyCount(); i++) assertFalse(r.exceedsDailyLimit());
        assertTrue(r.exceedsDailyLimit());

        setLocalTime(12, 2); // between the morning and afternoon windows
        assertTrue(r.exceedsDailyLimit());
        setLocalTime(3, 0);
        assertTrue(r.exceedsDailyLimit());
        setLocalTime(12, 5);
        assertTrue(r.isEveningWindow());
        setLocalTime(20, 30);
        assertTrue(r.isNightWindow());

        assertEquals("", r.getExtraText(new Intent())); // no texts: nothing to show
    }

    @Test
    public void reminderNotificationOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent().setClassName(app.getPackageName(), "com.zenlarix.akwer.qd.QdaActivity");
        // The notification is expected to carry this PendingIntent, whose saved intent names the
        // activity to open.
        PendingIntent tap = PendingIntent.getActivity(app, 5201314, open, PendingIntent.FLAG_IMMUTABLE);
        RemoteViews views = new RemoteViews(app.getPackageName(), android.R.layout.simple_list_item_1);

        NotificationReminder.INSTANCE.showNotification(app, views, android.R.drawable.ic_dialog_info, tap, "text");

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 40 is the id under which showNotification posts.
        Notification shown = shadowOf(nm).getNotification(40);
        assertNotNull(shown);
        assertEquals("com.zenlarix.akwer.qd.QdaActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
