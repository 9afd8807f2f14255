package com.zenlarix.iuueb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ai.inquiry.page.activity.MyBotChatContainerActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdManager2;
import unnamed.AppModuleServiceImpl;
import unnamed.InquiryServiceImpl;
import unnamed.PushProviderService;

/**
 * The Application's ARouter.init finds the project's route tables, so routes and providers are reached by path, and
 * the chat service and the main screen's tab provider are handed to AdManager2 at start.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteAtStartTest {
    @Test
    public void routeTablesAreLoadedAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AdManager2.getInstance().chatApi instanceof InquiryServiceImpl);
        assertTrue(AdManager2.getInstance().mainTabProvider instanceof AppModuleServiceImpl);
        assertTrue(ARouter.getInstance().build("/push/provider/PushProviderService").navigation(app)
                instanceof PushProviderService);
        ARouter.getInstance().build("/inquiry2/InquiryActivity").withString("botId", "b1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MyBotChatContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b1", started.getStringExtra("botId"));
    }
}
