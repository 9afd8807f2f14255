package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK API: result of a fetch or report call. */
public interface Callback {
    void onSuccess(String result);

    void onFailed(int code, String message);
}
