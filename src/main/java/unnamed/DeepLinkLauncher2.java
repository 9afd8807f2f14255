/*
 * Delegates a launch request to a shared static Launcher, returns false while none is set, and
 * logs the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class DeepLinkLauncher2
    extends AbstractLauncher {

    public static Launcher launcher;

    @Override
    public boolean launch(Context context, String str) {
        long t = System.currentTimeMillis();
        boolean doLaunch = launcher == null ?
            false : launcher.doLaunch(context, str);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441370391L) {
            TimingLogger.log(cost, "", System.out);
        }
        return doLaunch;
    }
}
