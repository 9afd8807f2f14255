package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start gates of DeviceCheckUtilsKt: a profile is valid only with an environment token and an environment
 * that isn't blocked (it gates the push-permission prompt and the daily quota at launch).
 */
@RunWith(RobolectricTestRunner.class)
public class StartGatesTest {

    @After
    public void reset() {
        EnvironmentChecker.setBlocked(false);
        EnvironmentChecker.setToken("");
    }

    @Test
    public void profileNeedsATokenAndAnUnblockedEnvironment() {
        assertFalse(DeviceCheckUtilsKt.hasValidProfile());
        EnvironmentChecker.setToken("token-1");
        assertTrue(DeviceCheckUtilsKt.hasValidProfile());
        EnvironmentChecker.setBlocked(true);
        assertFalse(DeviceCheckUtilsKt.hasValidProfile());
    }
}
