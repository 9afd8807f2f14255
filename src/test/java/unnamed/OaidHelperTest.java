package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Without an id-SDK key OaidHelper asks the MSA SDK; an unsupported device is reported once, and no timeout follows. */
@RunWith(RobolectricTestRunner.class)
public class OaidHelperTest {
    @After
    public void tearDown() {
        PrivacyPolicyManager.getInstance().agreed = false;
        AnalyticsTracker2.getInstance().pendingEvents = null;
    }

    @Test
    public void unsupportedDeviceIsReportedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // with consent given the tracker keeps the report in its pending list
        PrivacyPolicyManager.getInstance().agreed = true;
        OaidHelper helper = new OaidHelper(app);

        helper.requestOaid(app, false, null);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        helper.requestOaid(app, false, null);

        assertTrue(helper.reported);
        assertEquals(1, AnalyticsTracker2.getInstance().pendingEvents.size());
    }
}
