/*
 * A Jetpack App Startup initializer that registers four pairs of classes with DisplayUtil2 and
 * reports true as its result. It declares no dependencies, so App Startup does not need to run any
 * other initializer first. Each method times its own body and passes the duration to TimingLogger
 * only past a fixed limit.
 */
package com.meldavia.wkdgv.major;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderService;
import unnamed.AppConfigProvider;
import unnamed.AppInfoProvider;
import unnamed.DisplayUtil2;
import unnamed.EmptyStubClass;
import unnamed.ExtraCallback;
import unnamed.TimingLogger;
import unnamed.UserManager;
import unnamed.ValueProvider2;
import unnamed.ValueSource;

public class AInitializer implements Initializer {
    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // This Boolean becomes the value App Startup keeps for this initializer; it is true
        // whenever the registrations return normally.
        Boolean result = this.checkInitializers();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377861L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // A raw empty list, assigned to the generic return type through an unchecked conversion.
        List list = Collections.emptyList();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377861L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return list;
    }

    @NonNull
    public Boolean checkInitializers() {
        long startTime = System.currentTimeMillis();
        // A second timer measures the registration block on its own, apart from the whole method.
        long registerStartTime = System.currentTimeMillis();
        // The four calls run in this fixed order; if one throws, the later ones are skipped and
        // create fails before it returns anything.
        DisplayUtil2.register(AppInfoProvider.class, AppConfigProvider.class);
        DisplayUtil2.register(ValueProvider2.class, ValueSource.class);
        DisplayUtil2.register(ExtraCallback.class, EmptyStubClass.class);
        DisplayUtil2.register(AdLoaderService.class, UserManager.class);
        long registerElapsed;
        if ((registerElapsed = System.currentTimeMillis() - registerStartTime) > 1765441377889L) {
            TimingLogger.logElapsed(registerElapsed, "", System.out);
        }

        // No result from register is checked, so reaching this line is the only condition for
        // returning true.
        Boolean result = true;
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377861L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }
}
