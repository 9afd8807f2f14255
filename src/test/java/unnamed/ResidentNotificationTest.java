package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resident notification shows the configured image of the day (five in turn, by days since the stored time). */
@RunWith(RobolectricTestRunner.class)
public class ResidentNotificationTest {

    @Test
    public void showsTheImageOfTheDayAndPostsNotification31() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfigLoader.ids.clear();
        AppConfigLoader.names.clear();
        int[] images = {R.mipmap.zrcg, R.mipmap.zrhd, R.mipmap.ic_launcher, R.mipmap.zrcg, R.mipmap.zrhd};
        for (int i = 0; i < images.length; i++) {
            AppConfigLoader.ids.add(images[i]);
            AppConfigLoader.names.add("day" + i);
        }
        // stored time 2 days ago: the third image of the set
        CacheStore.putLong(TimestampStore.prefsKey, System.currentTimeMillis() - 2 * 86_400_000L);

        NotificationHelper2.Companion.getInstance().showNotification(app);

        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(31));
        assertEquals("day2", NotificationHelper2.Companion.getCurrentImageName());
    }
}
