package com.bytedance.sdk.pai.proguard.d;

/** Small helpers of the RPC runtime: empty arrays and string checks. */
public final class d {
    /** No headers. */
    public static final String[] a = new String[0];
    /** No arguments. */
    public static final Object[] b = new Object[0];

    private d() {
    }

    /** True when s has text. */
    public static boolean b(String s) {
        return s != null && s.length() > 0;
    }

    /** True when s is null or empty. */
    public static boolean c(String s) {
        return s == null || s.length() == 0;
    }
}
