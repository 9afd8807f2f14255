package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskExecutor3 runs at most 64 tasks at once; a finished task, failed or not, lets a waiting one start. */
@RunWith(RobolectricTestRunner.class)
public class TaskExecutor3Test {

    @Test
    public void failedTasksLetTheWaitingTaskRun() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 64; i++) {
            TaskExecutor3.submit(() -> {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
                throw new IllegalStateException("task failed");
            });
        }
        CountDownLatch ran = new CountDownLatch(1);
        TaskExecutor3.submit(ran::countDown); // waits: 64 are running

        release.countDown();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
