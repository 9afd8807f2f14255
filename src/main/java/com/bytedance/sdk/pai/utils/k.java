package com.bytedance.sdk.pai.utils;

/** The AI SDK's secure key (empty: the crypto helpers then derive keys from their own input). */
public final class k {
    public static String a = "";

    private k() {
    }
}
