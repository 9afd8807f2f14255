package com.zenlarix.akwer.qd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.startup.InitializationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdSourceLoader;
import unnamed.AppInitializer;
import unnamed.CacheStore;
import unnamed.EnvironmentChecker;

/** The launcher starts the ad framework: on the first run, once the user has agreed, the SDK service starts the ad sources. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdStartTest {

    private static void startApp(boolean agreed) {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at start (androidx.startup runs the app's initializers there)
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        AdSourceLoader.instance = null;
        CacheStore.instance.encode(EnvironmentChecker.cacheKey, false); // a first run
        AppInitializer.setAgreed(agreed);
    }

    @Test
    public void launcherStartsTheAdSourcesOnceAgreed() {
        startApp(true);

        ShadowLooper.idleMainLooper();
        assertNull(AdSourceLoader.instance); // the app's start alone doesn't start the ad sources

        Robolectric.buildActivity(QdaActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertNotNull(AdSourceLoader.instance);
        assertSame(AppInitializer.getConfig(), AdSourceLoader.instance.settings);
    }

    @Test
    public void withoutConsentTheAdSourcesStayStopped() {
        startApp(false);

        Robolectric.buildActivity(QdaActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertNull(AdSourceLoader.instance);
    }
}
