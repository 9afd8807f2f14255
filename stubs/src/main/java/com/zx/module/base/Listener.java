package com.zx.module.base;

/** Stand-in for the ZX ID SDK module base: receives the SDK's messages (a type and a JSON payload). */
public interface Listener {
    void onMessage(String type, String payload);
}
