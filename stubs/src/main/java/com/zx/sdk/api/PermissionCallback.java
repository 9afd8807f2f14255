package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK API: the user's answer to the SDK's authorization request. */
public interface PermissionCallback {
    void onAuthorized();

    void onUnauthorized();
}
