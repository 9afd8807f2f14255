package com.zx.a.net;

import com.zx.sdk.api.ZXID;

/** Turns an SDK message (JSON) into calls of the listeners waiting for it. */
public abstract class BaseMessageHandler {
    public abstract void handle(String input);

    public ZXID buildResult(String key, String value) {
        return new ZXID(key, value);
    }
}
