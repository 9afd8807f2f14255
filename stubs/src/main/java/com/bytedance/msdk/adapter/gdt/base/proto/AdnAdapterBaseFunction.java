package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

/** Stand-in for the GroMore GDT adapter's base of bridge functions: answers a function id from keyed values. */
public abstract class AdnAdapterBaseFunction {
    public abstract <T> T applyFunction(int functionId, SparseArray<Object> values, Class<T> type);

    public abstract SparseArray<Object> get();
}
