/*
 * Forwards launch requests for a URL to one shared launcher created at class load, times each
 * call, and returns the launcher's boolean result unchanged.
 */
package com.meldavia.wkdgv.adcore.core.launch;

import android.content.Context;

import unnamed.TimingLogger;
import unnamed.AbstractLauncher;
import unnamed.DeepLinkLauncher2;

public class HandleDoLaunch2 {

    /**
     * Shared by all callers and assigned once, in the static block below.
     */
    private static AbstractLauncher sLaunchHandle;

    static {
        sLaunchHandle = new DeepLinkLauncher2();
    }

    public static boolean launch(Context context, String url) {
        long ctm = System.currentTimeMillis();
        boolean r = sLaunchHandle.launch(context, url);
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441370392L) {
            TimingLogger.report(dtm, "", System.out);
        }
        return r;
    }
}
