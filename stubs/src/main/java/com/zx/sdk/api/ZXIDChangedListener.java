package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK API: told when an ID changes. */
public interface ZXIDChangedListener {
    void onChange(ZXID zxid);
}
