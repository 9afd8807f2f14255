package com.bytedance.sdk.commonsdk.biz.proguard.ai.socket;

import okhttp3.WebSocketListener;

/** One websocket conversation: the listener that gets its events (opened by RetryableCall). */
public class SocketTask {
    private WebSocketListener listener;

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public WebSocketListener getListener() {
        return listener;
    }
}
