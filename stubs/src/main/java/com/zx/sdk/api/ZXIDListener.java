package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK API: answer to an ID request. */
public interface ZXIDListener {
    void onSuccess(ZXID zxid);

    void onFailed(int code, String message);
}
