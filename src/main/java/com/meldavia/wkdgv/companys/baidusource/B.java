/*
 * Startup initializer that registers one ad source. create runs initSdk, which fills a ReflectInfo
 * with the imported adapter class as target, DefaultAdLoaderFactory as loader class and index
 * 30932. It then passes that ReflectInfo to AdSourceLoader.registerConfig. Each step is timed, and
 * a duration goes to TimingLogger.printElapsed only when it exceeds the constant it is compared
 * with.
 */
package com.meldavia.wkdgv.companys.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceLoader;
import unnamed.BaiduAdapter;
import unnamed.DefaultAdLoaderFactory;
import unnamed.ReflectInfo;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class B implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        // The initializer's result is the Boolean from initSdk, so a normal return always yields
        // true.
        long start = System.currentTimeMillis();
        Boolean v = initSdk();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441367352L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return v;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long start = System.currentTimeMillis();
        List v = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441367351L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return v;
    }

    @NonNull
    public Boolean initSdk() {
        long start = System.currentTimeMillis();
        // This inner timing covers only building the ReflectInfo; registration falls inside the
        // outer measurement alone.
        long configStart = System.currentTimeMillis();
        // Describes this ad source and hands it to the loader
        ReflectInfo info = new ReflectInfo();
        info.methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        info.targetClass = BaiduAdapter.class;
        info.loaderClass = DefaultAdLoaderFactory.class;
        // Differs from the 30933 that C registers for its source.
        info.index = 30932;
        info.fieldName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long configElapsed = System.currentTimeMillis() - configStart;
        if (configElapsed > 1765441367351L) {
            TimingLogger.printElapsed(configElapsed, "", System.out);
        }
        AdSourceLoader.registerConfig(info);
        Boolean v = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441367351L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return v;
    }
}
