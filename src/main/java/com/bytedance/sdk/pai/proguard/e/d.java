package com.bytedance.sdk.pai.proguard.e;

/** An RPC call's response as handed to a deserializer: the raw response it wraps. */
public class d {
    public final h response;

    public d(h response) {
        this.response = response;
    }
}
