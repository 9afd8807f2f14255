package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK API: result of a SAID request. */
public interface SAIDCallback {
    void onSuccess(String said);

    void onFailed(int code, String message);
}
