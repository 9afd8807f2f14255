/*
 * Runs AdLoadRunnable2 directly on an AdCacheManager whose config field is set by hand, and
 * collects failure reasons through an AdTask that wraps an AdListenerBase. An error config item
 * must fail exactly once with its own message after the main looper drains. A null config must
 * fail exactly once without any idling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AdLoadRunnable2 (CacheTask's body): a pool config carrying an error fails the position's load with its message. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadRunnable2Test {

    /**
     * The session id and the AppInfoProvider binding are set before the manager is built, because
     * the failure report reads them.
     */
    private static AdCacheManager manager(List<String> failures) {
        AppInitializer.sessionId = "session-1";
        // bound at start by AInitializer; the statistics worker that the failure report starts reads it
        ServiceLocator.register(AppInfoProvider.class, AppConfigProvider.class);
        AdCacheManager manager = new AdCacheManager(RuntimeEnvironment.getApplication(), new AdRequest3("pool-pos"),
                new AdContainer2(), null);
        // The manager is built with a null listener, and this field is replaced afterwards so that
        // failures land in the caller's list.
        manager.listener = new AdTask(new AdListenerBase() {
            @Override
            public void onAdFailed(String reason) {
                failures.add(reason);
            }
        }, null);
        return manager;
    }

    @Test
    public void poolConfigWithErrorFailsWithItsMessage() {
        List<String> failures = new ArrayList<>();
        AdCacheManager manager = manager(failures);
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = new HighEcpmPositionConfigBean.ErrorPositionConfigItem();
        item.errorMsg = "pool off";
        manager.config = item;

        new AdLoadRunnable2(manager).run();
        // The error item's failure goes through the main looper, so it is idled before the count
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failures.size());
        assertEquals("pool off", failures.get(0));
    }

    @Test
    public void noPoolConfigFailsAtOnce() {
        List<String> failures = new ArrayList<>();
        AdCacheManager manager = manager(failures);
        manager.config = null;

        // No idle follows: the null-config failure has to be reported synchronously inside run.
        new AdLoadRunnable2(manager).run();

        assertEquals(1, failures.size());
    }
}
