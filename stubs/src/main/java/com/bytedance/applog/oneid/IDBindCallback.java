package com.bytedance.applog.oneid;

/** Stand-in for the ByteDance AppLog SDK: result of binding user identities. */
public interface IDBindCallback {
    void onFail(int code, String message);
}
