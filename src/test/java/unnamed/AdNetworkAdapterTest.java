/*
 * Starts the SDK adapters AdSdkInitializer2, KuaishouAdInitializer and PangleInitializer with
 * AppSettings instances and records each init callback's outcome, in order, as "ok" or "failed".
 * JUnit builds a new instance for every test, so each test's results list starts empty. The
 * consent test reaches the KsAdSDK's static config by reflection to get its custom controller. It
 * then flips AppInitializer's agreed flag and checks that the controller's answers follow the
 * flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The networks' SDK adapters start their SDKs (stand-ins) from the app settings and tell the init callback. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    /**
     * Only the success flag is recorded; the message is ignored.
     */
    private final AdListener3.InitCallback callback = (ok, message) -> results.add(ok ? "ok" : "failed");

    @Test
    public void gdtStartsWithItsAppIdAndFailsWithout() {
        AppSettings settings = new AppSettings();
        // The first start uses default settings with fallbackHost unset and must fail; a second
        // adapter succeeds once fallbackHost holds an id.
        new AdSdkInitializer2().start(context, settings, callback);
        settings.fallbackHost = "1101152570";
        new AdSdkInitializer2().start(context, settings, callback);
        // List.of compares in order, so the failure has to come before the success.
        assertEquals(List.of("failed", "ok"), results);
    }

    @Test
    public void kuaishouStartsItsSdkAndIsReady() {
        AppSettings settings = new AppSettings();
        settings.label = "90010";
        KuaishouAdInitializer adapter = new KuaishouAdInitializer();
        // label is set before start so this start can succeed and report "ok".
        adapter.start(context, settings, callback);
        assertNotNull(KsAdSDK.getLoadManager());
        assertTrue(adapter.isInitialized());
        assertEquals(List.of("ok"), results);
    }

    @Test
    public void kuaishouMayReadLocationAndNetworkStateOnlyAfterConsent() throws Exception {
        AppSettings settings = new AppSettings();
        settings.label = "90010";
        AppInitializer.setAgreed(false);
        new KuaishouAdInitializer().start(context, settings, callback);
        // The SDK's config sits in a private static field, so get(null) reads it without an
        // instance.
        Field config = KsAdSDK.class.getDeclaredField("config");
        config.setAccessible(true);
        KsCustomController controller = ((SdkConfig) config.get(null)).customController;
        assertFalse(controller.canReadLocation());
        assertFalse(controller.canUseNetworkState());
        // The controller is asked again after consent without restarting the SDK, so it must read
        // the flag on every call instead of keeping the value it saw at start.
        AppInitializer.setAgreed(true);
        assertTrue(controller.canReadLocation());
        assertTrue(controller.canUseNetworkState());
    }

    @Test
    public void csjWithoutAppIdFailsAndStaysNotReady() {
        PangleInitializer adapter = new PangleInitializer();
        adapter.start(context, new AppSettings(), callback);
        assertEquals(List.of("failed"), results);
        // A failed start must also leave isInitialized false.
        assertFalse(adapter.isInitialized());
    }
}
