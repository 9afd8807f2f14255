package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK API: an identifier the SDK hands to its listeners (the key it was asked for, its value). */
public class ZXID {
    public final String key;
    public final String value;

    public ZXID(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
