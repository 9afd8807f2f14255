package com.bytedance.msdk.adapter.ks;

import android.util.SparseArray;

import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for the GroMore Kuaishou adapter's native loader: hands each loaded ad a bridge to GroMore and keeps
 * the load's result.
 */
public class KsNativeLoader {
    public List<Object> ads;
    public int errorCode;
    public String errorMessage;

    /** A new bridge to GroMore for one ad: the stand-in answers every event with null. */
    public Function<SparseArray<Object>, Object> getGMBridge() {
        return values -> null;
    }

    public void notifyAdSuccess(List<Object> ads) {
        this.ads = ads;
    }

    public void notifyAdFailed(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }
}
