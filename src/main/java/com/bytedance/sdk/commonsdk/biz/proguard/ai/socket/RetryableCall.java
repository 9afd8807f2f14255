/*
 * Opens a socket task's websocket through a shared OkHttp client. When the config's timeout is
 * positive, a derived client with that connect timeout is used instead. Events after opening pass
 * unchanged to the task's listener. A failure before open starts a new connection with a new
 * listener and counts it. retryCount is never reset, so the limit covers this object's whole life.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.socket;

import com.alralin.sdk.ai_common.api.model.RetryConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Opens a task's websocket; a connection that fails before it opens is tried again, up to the retry
 * config's maximum. Once open, every event goes to the task's listener.
 */
public class RetryableCall {
    /**
     * A single client for all calls; newBuilder-derived clients share its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;
    private final SocketTask task;
    private final RetryConfig config;
    /**
     * volatile because failures arrive on OkHttp's threads while getRetryCount may be read
     * elsewhere.
     */
    private volatile int retryCount;

    public RetryableCall(Request request, SocketTask task, RetryConfig config) {
        this.request = request;
        this.task = task;
        this.config = config;
    }

    public void start() {
        OkHttpClient client = CLIENT;
        if (config != null && config.getTimeout() != null && config.getTimeout() > 0) {
            client = CLIENT.newBuilder().connectTimeout(config.getTimeout(), TimeUnit.MILLISECONDS).build();
        }
        client.newWebSocket(request, new WebSocketListener() {
            // Per connection: each start makes a new listener, so a retried connection begins
            // unopened.
            private boolean opened;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened = true;
                task.getListener().onOpen(webSocket, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                task.getListener().onMessage(webSocket, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                task.getListener().onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                task.getListener().onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                task.getListener().onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // For example, maxRetryCount 2 allows three attempts, and the third failure
                // reaches the task's listener. A null config or a failure after open is never
                // retried.
                if (!opened && config != null && retryCount < config.getMaxRetryCount()) {
                    retryCount++;
                    // newWebSocket connects asynchronously, so this returns at once from the
                    // failing callback.
                    start();
                    return;
                }
                task.getListener().onFailure(webSocket, t, response);
            }
        });
    }

    public int getRetryCount() {
        return retryCount;
    }
}
