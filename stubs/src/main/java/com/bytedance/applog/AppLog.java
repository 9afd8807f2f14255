package com.bytedance.applog;

/** Stand-in for the ByteDance AppLog SDK: the global instance; none is created here, so it stays null. */
public class AppLog {
    private static volatile Object instance;

    public static Object getInstance() {
        return instance;
    }
}
