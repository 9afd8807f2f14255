package com.bytedance.sdk.openadsdk.w;

import android.util.SparseArray;

/** Stand-in for the Pangle SDK's (obfuscated) keyed value-set builder: d(key) then d(type) select, hc() yields the set. */
public class c {
    private final SparseArray<Object> values = new SparseArray<>();
    private int key;

    public static c d() {
        return new c();
    }

    public c d(int key) {
        this.key = key;
        return this;
    }

    public c d(Class<?> type) {
        values.put(key, type);
        return this;
    }

    public SparseArray<Object> hc() {
        return values;
    }
}
