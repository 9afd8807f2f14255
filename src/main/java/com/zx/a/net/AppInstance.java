/*
 * Gives a second holder name for the same AppHolder singleton as
 * AppHolder.InstanceHolder.instance.
 */
package com.zx.a.net;

public class AppInstance {
    public static class Holder {
        public static final AppHolder INSTANCE = AppHolder.InstanceHolder.instance;
    }
}
