/*
 * Registers a second ad source descriptor with AdSourceLoader from App Startup, using the same
 * steps as the other initializer but with KuaishouAdInitializer, AdLoaderFactory3 and index 30932.
 * initConfig builds a ReflectInfo, registers it and returns true. create only forwards that
 * result, and dependencies declares nothing, so startup order against other initializers is not
 * constrained. Every method wraps its work in a currentTimeMillis measurement that logs through
 * TimingLogger only above a fixed threshold.
 */
package com.meldavia.wkdgv.companys.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactory3;
import unnamed.AdSourceLoader;
import unnamed.KuaishouAdInitializer;
import unnamed.ReflectInfo;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class KuaishouSdkInitializer implements Initializer<Boolean> {
    public KuaishouSdkInitializer() {
        super();
    }

    @Override
    @NonNull
    public Boolean create(@NonNull Context context) {
        long start = System.currentTimeMillis();
        Boolean result = this.initConfig();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441371044L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long start = System.currentTimeMillis();
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441371044L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return list;
    }

    @NonNull
    public Boolean initConfig() {
        long start = System.currentTimeMillis();
        long configStart = System.currentTimeMillis();
        // Describes this ad source's classes and hands them to the loader registry
        ReflectInfo info = new ReflectInfo();
        info.methodName = StringDecoder2.decode(new byte[0], new byte[0]);
        info.targetClass = KuaishouAdInitializer.class;
        info.loaderClass = AdLoaderFactory3.class;
        // This index is one lower than the other source's 30933, so the two registered descriptors
        // carry distinct index values.
        info.index = 30932;
        info.fieldName = StringDecoder2.decode(new byte[0], new byte[0]);
        long configElapsed = System.currentTimeMillis() - configStart;
        if(configElapsed > 1765441371044L) {
            TimingLogger.logElapsed(configElapsed, "", System.out);
        }

        // If registerConfig throws, the exception leaves initConfig before the final timing check
        // and create never returns true.
        AdSourceLoader.registerConfig(info);
        Boolean result = true;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441371044L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }
}
