package com.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdSceneManager;

/** The scene's loading page, reached through its route: it shows its loading view, and when its ad fails it hands on. */
@RunWith(RobolectricTestRunner.class)
public class SLUITest {

    @Test
    public void routeOpensTheLoadingPageWhichHandsOnWhenTheAdFails() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle[] got = new Bundle[1];
        AdSceneManager.sceneCallbacks.put("", bundle -> {
            got[0] = bundle;
            return kotlin.Unit.INSTANCE;
        });

        ARouter.getInstance().build("/super/SuperLoading").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SLUI.class.getName(), started.getComponent().getClassName());

        SLUI page = Robolectric.buildActivity(SLUI.class, started).create().get();
        assertEquals(View.VISIBLE, page.getBinding().progressBar.getVisibility());
        assertNotNull(page.preloadAd);

        // no ad config for the page's position: its ad fails, the page answers its scene and ends
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(got[0]);
        assertTrue(page.isFinishing());
        assertNull(page.countDownTimer);
    }
}
