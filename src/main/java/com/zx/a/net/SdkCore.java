package com.zx.a.net;

import com.zx.module.base.Listener;

/** The SDK's listeners: answers to ID requests and ID changes; the SDK's messages are handed to the waiting requests. */
public class SdkCore implements Listener {
    public final JsonIdResponseHandler responseHandler = new JsonIdResponseHandler();
    public final JsonIdChangeHandler idChangeHandler = new JsonIdChangeHandler();
    public volatile String said;

    public static class Holder {
        public static final SdkCore INSTANCE = new SdkCore();
    }

    @Override
    public void onMessage(String type, String payload) {
        responseHandler.handle(payload);
    }
}
