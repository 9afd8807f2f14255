package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** DeviceIdTask asks the ID SDK for the open id (not the HMS one off the matching brand) and its answer beats the timeout. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTaskTest {
    @Test
    public void openIdAnswerCancelsTheTimeout() {
        List<Integer> codes = new ArrayList<>();
        TimeoutHandler owner = new TimeoutHandler(codes::add);
        owner.handler = new Handler(Looper.getMainLooper());
        owner.timeoutTask = () -> codes.add(500);
        owner.handler.postDelayed(owner.timeoutTask, 3000L);

        new DeviceIdTask(owner, RuntimeEnvironment.getApplication()).run();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(Collections.singletonList(200), codes);
        assertFalse(owner.manufacturerMatched);
        assertEquals("", owner.anmsId);
        assertNull(owner.handler);
    }
}
