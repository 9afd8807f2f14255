package com.meldavia.wkdgv.companys;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.meldavia.wkdgv.companys.baidusource.B;
import com.meldavia.wkdgv.companys.csjsource.C;
import com.meldavia.wkdgv.companys.gdtsource.GdtSdkInitializer;
import com.meldavia.wkdgv.companys.kuaishousource.KuaishouSdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's start-up provider runs the four ad sources' initializers at the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SourceInitializersTest {

    @Test
    public void startupProviderRunsEachSourceInitializer() {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at start; Robolectric leaves it to the test (as StartTest does)
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        AppInitializer startup = AppInitializer.getInstance(app);
        for (Class source : new Class[]{C.class, GdtSdkInitializer.class, KuaishouSdkInitializer.class, B.class}) {
            assertTrue(source.getName(), ran(startup, source));
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean ran(AppInitializer startup, Class source) {
        return startup.isEagerlyInitialized(source);
    }
}
