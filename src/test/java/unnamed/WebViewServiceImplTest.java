/*
 * Clears DeepLinkLauncher2's static launcher, lets WebViewServiceImpl.loadHandles build the chain,
 * and then walks it through LaunchHandle's private nextLaunchHandle field, collecting each
 * handle's class. Two declared handle classes must appear in the chain. A launch with a string
 * that is not JSON must return false.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvetia.qleks.handle.SoftInputMethodHandle;
import com.ixdevan.xgwlq.web.handle.LaunchOwnerJumpProtocolHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The web module's service finds the declared protocol handles and chains them behind the deep-link launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewServiceImplTest {

    @Test
    public void loadHandlesChainsEveryDeclaredHandle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reset first so that the walk below only sees the chain this call builds.
        DeepLinkLauncher2.launcher = null;
        new WebViewServiceImpl().loadHandles(context);

        Field next = LaunchHandle.class.getDeclaredField("nextLaunchHandle");
        next.setAccessible(true);
        List<Class<?>> chain = new ArrayList<>();
        // Starts at the static head and stops at the first handle whose next link is null.
        for (Object h = DeepLinkLauncher2.launcher; h != null; h = next.get(h)) {
            chain.add(h.getClass());
        }
        // chain.toString() is the failure message, so a failure lists the classes that were found.
        assertTrue(chain.toString(), chain.contains(LaunchOwnerJumpProtocolHandle.class));
        assertTrue(chain.toString(), chain.contains(SoftInputMethodHandle.class));
        // not JSON: every handle passes it on and nothing opens
        assertTrue(!new DeepLinkLauncher2().launch(context, "not json"));
    }
}
