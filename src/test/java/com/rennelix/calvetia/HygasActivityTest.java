package com.rennelix.calvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityHygasBinding;
import unnamed.AppConfigProvider;
import unnamed.AppInfoProvider;
import unnamed.AppInitializer;
import unnamed.ServiceLocator;

/** The retention page: the trampoline opens it; it loads (ads), then offers keep or remove; remove opens the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class HygasActivityTest {

    @Before
    public void setUp() {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        ServiceLocator.register(AppInfoProvider.class, AppConfigProvider.class);
    }

    @Test
    public void trampolineOpensPageThatLoadsThenOffersRemoval() {
        HyqugActivity trampoline = Robolectric.buildActivity(HyqugActivity.class, new Intent()).setup().get();
        Intent next = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(HygasActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(trampoline.isFinishing());

        // The ad switches' request carries hidden header names (empty in this copy), so the page is taken straight to
        // the end of its ad stage: its loading state (1) is replaced by the end state before the page starts.
        ActivityController<HygasActivity> controller = Robolectric.buildActivity(HygasActivity.class, next).create();
        HygasActivity page = controller.get();
        ActivityHygasBinding ab = (ActivityHygasBinding) page.getSceneCallbacks();
        assertEquals(View.VISIBLE, ab.groupLoading.getVisibility());
        assertEquals(View.GONE, ab.groupGuide.getVisibility());

        page.getViewModel().onLoadFailed(); // the ads are over
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, ab.groupLoading.getVisibility());
        assertEquals(View.VISIBLE, ab.groupGuide.getVisibility());

        ab.tvConfirm.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(page.getPackageName(), settings.getData().toString());
        assertTrue(page.isFinishing());
    }
}
