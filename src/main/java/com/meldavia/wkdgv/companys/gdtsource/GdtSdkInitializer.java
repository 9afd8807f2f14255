/*
 * Registers one ad source with AdSourceLoader when AndroidX App Startup runs this initializer.
 * create delegates to initConfig, which fills a ReflectInfo with a target class, a loader class,
 * index 30933 and two decoded strings, then passes it to AdSourceLoader.registerConfig.
 * dependencies returns an empty list, so no other initializer has to run first. Each method times
 * itself with System.currentTimeMillis and calls TimingLogger.logElapsed only when the elapsed
 * milliseconds exceed a fixed threshold.
 */
package com.meldavia.wkdgv.companys.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSdkInitializer2;
import unnamed.AdSourceLoader;
import unnamed.PositionAdLoaderFactory;
import unnamed.ReflectInfo;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class GdtSdkInitializer implements Initializer<Boolean> {
    public GdtSdkInitializer() {
        super();
    }

    @Override
    @NonNull
    public Boolean create(@NonNull Context context) {
        long start = System.currentTimeMillis();
        // The Boolean from initConfig is returned unchanged; it is true whenever registration
        // returns without throwing.
        Boolean result = this.initConfig();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441376456L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long start = System.currentTimeMillis();
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441376456L) {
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
        info.targetClass = AdSdkInitializer2.class;
        info.loaderClass = PositionAdLoaderFactory.class;
        info.index = 30933;
        info.fieldName = StringDecoder2.decode(new byte[0], new byte[0]);
        long configElapsed = System.currentTimeMillis() - configStart;
        if(configElapsed > 1765441376456L) {
            TimingLogger.logElapsed(configElapsed, "", System.out);
        }

        // Registration comes after every ReflectInfo field is assigned, so the registry never
        // receives a partly filled descriptor.
        AdSourceLoader.registerConfig(info);
        Boolean result = true;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441376456L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return result;
    }
}
