package com.ixdevan.xgwlq.web.handle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldavia.wkdgv.BaseModuleProtocolHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ServiceLoader;

/** The web module's protocol handle, found the way WebViewServiceImpl finds it and chained as a launch handle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LaunchOwnerJumpProtocolHandleTest {

    @Test
    public void isFoundByServiceLoaderAndPassesWhatItCannotHandleDownTheChain() {
        Context context = RuntimeEnvironment.getApplication();
        LaunchOwnerJumpProtocolHandle found = null;
        for (BaseModuleProtocolHandle handle : ServiceLoader.load(BaseModuleProtocolHandle.class, context.getClassLoader())) {
            if (handle instanceof LaunchOwnerJumpProtocolHandle) found = (LaunchOwnerJumpProtocolHandle) handle;
        }
        assertNotNull(found);

        boolean[] nextAsked = {false};
        found.setNextLaunchHandle(new BaseModuleProtocolHandle() {
            @Override
            public boolean doLaunchSelf(Context c, String params) {
                nextAsked[0] = true;
                return true;
            }
        });
        // not JSON: the handle refuses it and the next one gets it
        assertFalse(found.doLaunchSelf(context, "not json"));
        assertTrue(found.doLaunch(context, "not json"));
        assertTrue(nextAsked[0]);
        // JSON without an action is refused too
        assertFalse(found.doLaunchSelf(context, "{}"));
    }
}
