/*
 * Looks up the tool-launch service through ARouter by its route path and checks that it is a
 * ToolLaunchProvider. It then sets the static last request time to 10 s ago and
 * EnvironmentChecker's cached status to false. queryStatus must then answer once, with that cached
 * value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ToolLaunchProviderTest {
    @Test
    public void launchSwitchIsAnsweredFromTheLastAnswerWithin15Seconds() {
        Object provider = ARouter.getInstance().build("/toollaunch/provider/ToolLaunchService")
                .navigation(RuntimeEnvironment.getApplication());
        assertTrue(provider instanceof ToolLaunchProvider);
        // Ten seconds ago, which is meant to fall inside the reuse window, so the last answer
        // should be given instead of a new request.
        ToolLaunchProvider.lastRequestTime = System.currentTimeMillis() - 10_000;
        EnvironmentChecker.cachedStatus = false;
        List<Boolean> answers = new ArrayList<>();
        ((ToolLaunchProvider) provider).queryStatus(status -> {
            answers.add(status);
            return Unit.INSTANCE;
        });
        // Exactly one answer is expected, and it must be the false cached above.
        assertEquals(List.of(false), answers);
    }
}
