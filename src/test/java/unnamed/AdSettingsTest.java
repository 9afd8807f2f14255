/*
 * Exercises AdSettings' scene-config fetch and its status handling, with service providers
 * registered in setUp. The fetch completes asynchronously, so the test polls, idling the main
 * looper and sleeping, until a pending callback receives an item. It then expects status 500, one
 * recorded retry, sceneTypeB false and an empty pending list. handleStatus(false) must mark the
 * settings as rejected and answer both pendingCallbacks and configCallbacks with status -2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AdSettings' scene config: the remote fetch is tried twice, then the waiting callbacks hear it failed; a refusal ends both waits. */
@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {

    @Before
    public void setUp() {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        ServiceLocator.registerInstance(SignConfigProvider.class, new SignConfigProvider() {
            public String getAppId() { return ""; }
            public String getSecret() { return "secret"; }
        });
        // A dynamic proxy serves every AppInfoProvider method. getContext returns the application,
        // boolean methods return false, and every other method returns null.
        ServiceLocator.registerInstance(AppInfoProvider.class, (AppInfoProvider) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AppInfoProvider.class}, (p, m, a) ->
                        m.getName().equals("getContext") ? RuntimeEnvironment.getApplication()
                                : m.getReturnType() == boolean.class ? false : null));
        // AdLoaderService is given as a lambda that returns null.
        ServiceLocator.registerInstance(AdLoaderService.class, () -> null);
    }

    @Test
    public void failedFetchIsRetriedOnceThenCallbacksGet500() throws Exception {
        AdSettings settings = new AdSettings();
        List<BaseItem> got = new ArrayList<>();
        settings.pendingCallbacks.add(got::add);

        settings.fetchRemote();
        // Polls at most 500 times with 20 ms sleeps, about 10 s, and stops as soon as a callback
        // fires; each pass idles the main looper so that posted results are delivered.
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, got.size());
        assertEquals(500, got.get(0).status);
        // retryAttempts is 1 after the second try, which is one retry beyond the first fetch.
        assertEquals(1, settings.retryAttempts);
        assertFalse(settings.sceneTypeB);
        assertTrue(settings.pendingCallbacks.isEmpty());
    }

    @Test
    public void refusedStatusAnswersBothKindsOfCallbackWithMinus2() {
        AdSettings settings = new AdSettings();
        List<BaseItem> pending = new ArrayList<>();
        List<NewsItem> configs = new ArrayList<>();
        settings.pendingCallbacks.add(pending::add);
        settings.configCallbacks.add(configs::add);

        settings.handleStatus(false);

        assertTrue(settings.statusRejected);
        assertEquals(-2, pending.get(0).status);
        assertEquals(-2, configs.get(0).status);
    }
}
