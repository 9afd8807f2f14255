package com.zenlarix.akwer.qd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.startup.InitializationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdCacheManager;
import unnamed.AdContainer2;
import unnamed.AdListenerBase;
import unnamed.AdRequest3;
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

    /** After the launch, a position with no kept config makes its config request; how that ends reaches its callback. */
    @Test
    public void afterTheLaunchAnUncachedPositionRequestsItsConfig() throws Exception {
        startApp(true);
        Robolectric.buildActivity(QdaActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        System.setProperty("api.server.url", LocalServer.url("/adcore/config"));
        try {
            List<String> seen = new ArrayList<>();
            new AdCacheManager(RuntimeEnvironment.getApplication(), new AdRequest3("pos-3"), new AdContainer2(),
                    new AdListenerBase() {
                        @Override
                        public void onAdLoaded() {
                            seen.add("loaded");
                        }

                        @Override
                        public void onAdFailed(String reason) {
                            seen.add("failed: " + reason);
                        }
                    }).load();
            for (int i = 0; i < 100 && seen.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // the request is signed (unsigned: no sign settings) and built; OkHttp then refuses its header, whose name
            // is a hidden string (""), and that failure reaches the position
            assertEquals(Arrays.asList("failed: ApiError3java.lang.IllegalArgumentException: name is empty"), seen);
        } finally {
            System.clearProperty("api.server.url");
        }
    }

    @Test
    public void withoutConsentTheAdSourcesStayStopped() {
        startApp(false);

        Robolectric.buildActivity(QdaActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertNull(AdSourceLoader.instance);
    }
}
