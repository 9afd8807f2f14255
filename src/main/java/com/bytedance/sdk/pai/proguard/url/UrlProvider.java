package com.bytedance.sdk.pai.proguard.url;

/** Names the SDK call being made ("Class.method" of the caller), used as its tracking and retry key. */
public final class UrlProvider {
    private UrlProvider() {
    }

    public static String getUrl() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stack.length; i++) {
            if (stack[i].getClassName().equals(UrlProvider.class.getName()) && i + 1 < stack.length) {
                StackTraceElement caller = stack[i + 1];
                String cls = caller.getClassName();
                return cls.substring(cls.lastIndexOf('.') + 1) + "." + caller.getMethodName();
            }
        }
        return "";
    }
}
