/*
 * Checks two things through ARouter. The statistics provider path resolves to a StatisticsService.
 * The location permission route starts LocationPermissionActivity, which shows its failToast extra
 * and finishes when location is denied.
 */
package com.base.permission.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.StatisticsService;

/** The base group's routes open their pages; the toolbucket module's providers are found by path. */
@RunWith(RobolectricTestRunner.class)
public class BaseRoutesTest {
    @Test
    public void locationRouteOpensPageThatToastsWhenRefused() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ARouter.getInstance().build("/toolstatistics/statistics").navigation(app) instanceof StatisticsService);
        // Navigating with the Application context starts the activity with the failToast extra,
        // and Robolectric records the intent instead of launching it.
        ARouter.getInstance().build("/base/LocationPermissionActivity").withString("failToast", "no location").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationPermissionActivity.class.getName(), started.getComponent().getClassName());

        // The page is built from the recorded intent, so it receives the same failToast extra the
        // route set.
        LocationPermissionActivity page = Robolectric.buildActivity(LocationPermissionActivity.class, started).setup().get();
        // A denied result for REQUEST_LOCATION makes the page show the toast text it was given and
        // then finish.
        page.onRequestPermissionsResult(LocationPermissionActivity.REQUEST_LOCATION,
                new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("no location", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
