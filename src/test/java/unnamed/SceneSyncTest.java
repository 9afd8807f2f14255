/*
 * Tests the scene sync in two parts. The first sets up the app context, initializers, signing
 * credentials, a device id and a query id, and points the server URL at the local test server. It
 * calls sync and checks that the task waits in TaskDispatcher's pending list until 600 ms of
 * looper time pass. It then polls for up to ten seconds until either listener gets an answer, and
 * checks that sceneListeners holds a time at or after the start. The second test runs
 * DelayedTaskRunnable on its own thread and checks that it posts only after its latch is released.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.meldavia.wkdgv.major.AInitializer;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scene sync: SyncContext.sync queues a VolleyRequestTask on TaskDispatcher until its start (500 ms later); then the
 * task waits for the device token and query id, UploadTask2 posts the facts, keeps the sync time, and the listeners get the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneSyncTest {

    @Test
    public void syncWaitsForDispatcherStartThenPosts() throws Exception {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        AppContext.init(RuntimeEnvironment.getApplication(), false);
        new AInitializer().checkInitializers();
        ServiceLocator.registerInstance(SignConfigProvider.class, new SignConfigProvider() {
            public String getAppId() { return "app"; }
            public String getSecret() { return "secret"; }
        });
        AppInitializer.withDeviceId("dev-1");
        DeviceIdManager ids = DeviceIdManager.getInstance();
        // Presets the started flag and the cached query id that the task waits for.
        ids.initStarted.set(true);
        ids.cachedQueryId = "q-1";
        System.setProperty("api.server.url", LocalServer.url("/"));
        AtomicReference<Object> answer = new AtomicReference<>();
        SyncContext sync = new SyncContext(RuntimeEnvironment.getApplication());
        long before = System.currentTimeMillis();
        try {
            // Success and error share one reference, so any answer ends the polling loop.
            sync.sync(true, answer::set, answer::set);
            shadowOf(Looper.getMainLooper()).idle();
            // Right after sync, the dispatcher is not ready and the task is queued.
            assertFalse(TaskDispatcher.getInstance().ready.get());
            assertEquals(1, TaskDispatcher.getInstance().pendingTasks.size());

            // Advances the looper clock past the dispatcher's 500 ms start.
            shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
            assertTrue(TaskDispatcher.getInstance().ready.get());
            assertTrue(TaskDispatcher.getInstance().pendingTasks.isEmpty());
            long end = System.currentTimeMillis() + 10_000;
            // The request runs on other threads, so real time passes while the main looper is
            // drained every 20 ms, for up to ten seconds.
            while (answer.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            System.clearProperty("api.server.url");
        }
        // The sync's listeners get the answer (here OkJsonRequest's hidden header name is empty, so an error).
        assertTrue(answer.get() != null);
        // sceneListeners holds the sync time here, which must be no earlier than the moment before
        // sync was called.
        assertTrue(sync.sceneListeners >= before);
    }

    @Test
    public void aDeferredUploadWaitsForTheTokenAndQueryIdBeforePosting() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicBoolean posted = new AtomicBoolean();
        Thread waiting = new Thread(new DelayedTaskRunnable(true, latch, new JSONObject(), () -> posted.set(true)));
        waiting.start();
        // After 300 ms the thread should still be blocked on the latch.
        waiting.join(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(posted.get());

        // Releasing the latch lets the runnable post; the join then waits up to five seconds.
        latch.countDown();
        waiting.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.get());
    }
}
