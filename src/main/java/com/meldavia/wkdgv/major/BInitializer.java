/*
 * A Jetpack App Startup initializer that binds five pairs of classes through DisplayUtil2 and
 * reports true as its result. Its empty dependency list lets App Startup run it without running
 * any other initializer first. Each method times its own body and hands the duration to
 * TimingLogger only past a fixed limit.
 */
package com.meldavia.wkdgv.major;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AgreementDialog;
import unnamed.ConfigInitializer;
import unnamed.DisplayUtil2;
import unnamed.InnerBuyFunction;
import unnamed.PermissionResultCallback2;
import unnamed.RequestSender;
import unnamed.StartupInitializer;
import unnamed.TimedBuyProxy;
import unnamed.TimedAppInit;
import unnamed.AppInitHook;
import unnamed.TimingLogger;
import unnamed.WxLoginPayHandler;

public class BInitializer implements Initializer {
    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Boolean returned here is the value App Startup keeps for this initializer; it is
        // true whenever every bind call returns normally.
        Boolean result = this.checkInitializers();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441371402L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // A raw empty list, accepted by the generic return type through an unchecked conversion.
        List list = Collections.emptyList();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441371402L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return list;
    }

    @NonNull
    public Boolean checkInitializers() {
        long startTime = System.currentTimeMillis();
        // A separate timer measures only the bind block, so its cost shows apart from the method
        // total.
        long bindStartTime = System.currentTimeMillis();
        // The five binds run in this fixed order; an exception from any of them skips the rest and
        // propagates out of create.
        DisplayUtil2.bind(AgreementDialog.class, RequestSender.class);
        DisplayUtil2.bind(InnerBuyFunction.class, TimedBuyProxy.class);
        DisplayUtil2.bind(AppInitHook.class, TimedAppInit.class);
        DisplayUtil2.bind(ConfigInitializer.class, StartupInitializer.class);
        DisplayUtil2.bind(PermissionResultCallback2.class, WxLoginPayHandler.class);
        long bindElapsed;
        if ((bindElapsed = System.currentTimeMillis() - bindStartTime) > 1765441371406L) {
            TimingLogger.logElapsed(bindElapsed, "", System.out);
        }

        // Nothing from bind is inspected, so the result is true whenever execution gets here.
        Boolean result = true;
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441371402L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }
}
