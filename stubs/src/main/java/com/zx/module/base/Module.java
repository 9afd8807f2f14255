package com.zx.module.base;

import org.json.JSONObject;

/** Stand-in for the ZX ID SDK module base: a loaded module that inspects the device and answers through a callback. */
public interface Module {
    void detect(JSONObject params, Callback callback, int type);
}
