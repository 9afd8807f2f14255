package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Event reporting: an event put through EventReporter6 gets the reporter's common fields, is tracked (SensorsData on
 * the main thread) and handed to the statistics worker as a Stat to cache (message 104). The cache itself can't open
 * here: its SQL is hidden, so the worker's thread ends on its first database access and the Stat stays queued.
 * Volley's HurlStack (every event source opens a request queue) needs org.apache.http, which Android has and
 * Robolectric's android-all lacks: httpcore is on the test class path for it.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsPipelineTest {

    @Test
    public void trackedEventIsReportedAndHandedToTheStatCache() throws Exception {
        Context app = AppInitializer.getApplication();
        ServiceLocator.registerInstance(AppInfoProvider.class, (AppInfoProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AppInfoProvider.class}, (p, m, a) ->
                        m.getName().equals("getContext") ? app : m.getReturnType() == boolean.class ? false : null));
        ServiceLocator.registerInstance(AdLoaderService.class, () -> null);
        StatsTaskHandler worker = AbstractEventSource.getDispatcher(EventReporter7.getInstance(app).sender).worker;

        EventReporter6.getInstance().putAsync("ad_show", new JSONObject().put("pos", "splash"));
        JSONObject tracked = null;
        for (int i = 0; i < 200 && (tracked == null || !worker.handler.hasMessages(104)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (JSONObject e : SensorsDataAPI.sharedInstance().events) {
                tracked = "ad_show".equals(e.optString("event")) ? e : tracked;
            }
            Thread.sleep(20);
        }

        assertTrue(worker.handler.hasMessages(104));
        assertEquals("splash", tracked.getJSONObject("properties").getString("pos"));
    }
}
