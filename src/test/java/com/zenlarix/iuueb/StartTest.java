package com.zenlarix.iuueb;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import localserver.LocalServer;

/** Starts the program as Android does: the manifest's Application, then its launcher; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The servers the program calls are answered by the local server (stubs/), started before the program. */
    @BeforeClass
    public static void startLocalServer() {
        System.out.println("Local server: " + LocalServer.start());
    }

    @Test
    public void startsApplicationAndLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        System.out.println("Application started: " + app.getClass().getName());
        // Android creates the manifest's content providers at start (androidx.startup runs the app's initializers there);
        // Robolectric does not, so the start creates it as Android would.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest yet.");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Launcher: " + launcher.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
