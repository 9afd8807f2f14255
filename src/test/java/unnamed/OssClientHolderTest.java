package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import kotlinx.coroutines.Job;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The upload client: the STS token is asked of the server (JsonApiCaller over Volley); when the server answers with an
 * error the token fetch resumes with null, the job ends and no OSS client is built. Volley needs org.apache.http.client
 * (Android has it, android-all doesn't): the test class path needs httpclient.
 */
@RunWith(RobolectricTestRunner.class)
public class OssClientHolderTest {

    @Test
    public void serverErrorLeavesNoOssClient() throws Exception {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        AppContext.init(RuntimeEnvironment.getApplication(), false);
        System.setProperty("api.server.url", LocalServer.url("/no-such-route"));
        Job job;
        try {
            job = OssClientHolder.INSTANCE.initOssClient();
            long end = System.currentTimeMillis() + 10_000;
            while (!job.isCompleted() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            System.clearProperty("api.server.url");
        }
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
        assertNull(OssClientHolder.INSTANCE.getOssClient());
        assertNull(OssClientHolder.INSTANCE.getTokenBean());
    }
}
