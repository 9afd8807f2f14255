package com.ixdevan.xgwlq.web;

import static com.ixdevan.xgwlq.web.CustomWebInterfacePageTest.containerPage;
import static com.ixdevan.xgwlq.web.CustomWebInterfacePageTest.pageCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.app.sdk.major.activity.LGSdkWebActivity;
import com.base.permission.activity.LocationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Navigation: the container page opens app pages, other apps and web pages through the bridge; bad arguments open
 * nothing. (One test: ARouter keeps the Application of the JVM's first test, and launchAppPage navigates without one.)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomWebInterfaceNavigationTest {

    @Test
    public void pageOpensAppPagesOtherAppsAndWebPagesButNothingOnBadArguments() throws Exception {
        WebView page = containerPage();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(maps);
        ComponentName launcher = new ComponentName(maps.packageName, "com.example.maps.Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);

        // bad arguments (field names are hidden: ""): no route, an app not installed, no tab or route points
        pageCalls(page, "launchAppPage", "{}");
        pageCalls(page, "launchThirdApp", "{\"\":\"com.example.absent\"}");
        pageCalls(page, "appJumpTab", "{}");
        pageCalls(page, "openRouteShowActivity", "{}");
        // a map route with no map app installed: the page hears so
        assertEquals("{\"\":false}", pageCalls(page, "launchThirdMap", "{\"\":\"39.9,116.4\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // an app page by its route
        pageCalls(page, "launchAppPage", "{\"\":\"/base/LocationPermissionActivity\"}");
        assertEquals(LocationPermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // another app, by its launcher
        pageCalls(page, "launchThirdApp", "{\"\":\"com.example.maps\"}");
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());

        // a web page: the container again, the page's fields as its extras
        pageCalls(page, "launchCustomWebPage", "{\"\":\"https://example.com/a\"}");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(LGSdkWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/a", web.getStringExtra(""));
    }
}
