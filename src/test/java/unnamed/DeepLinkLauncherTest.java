package unnamed;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A payload handed to the app (DeepLinkLauncher.dispatchPayload) carries the session id that the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkLauncherTest {

    @Test
    public void payloadSessionIdIsKept() {
        // the payload's keys are hidden strings; their stand-in decodes to the empty key
        DeepLinkLauncher.dispatchPayload(RuntimeEnvironment.getApplication(), "{\"\":{\"\":\"session-7\"}}");
        assertEquals("session-7", AppInitializer.sessionId);
    }
}
