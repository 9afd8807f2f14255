package com.zx.module.base;

/** Stand-in for the ZX ID SDK module base: receives a module's JSON answer. */
public interface Callback {
    void callback(String response);
}
