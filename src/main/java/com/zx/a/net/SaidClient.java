/*
 * Entry point for a device-identifier SDK. init runs at most once at a time: it sets a shared
 * flag, then on a worker thread loads settings and starts the SDK instance. It clears the flag on
 * any failure so init can be called again. getInstance only checks that flag, so it can succeed
 * before background loading has finished. getDeviceId instead checks the separate InitState and
 * throws until setup is ready and has not failed. fetch and report are synchronous network calls
 * that pass their result to an optional callback.
 */
package com.zx.a.net;

import android.content.Context;

import com.zx.module.annotation.Java2C;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringDecoder2;

public class SaidClient {

    /**
     * Set before the background work runs, so it means init was requested, not that setup
     * finished.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final class Holder {
        public static final SaidClient INSTANCE = new SaidClient();
    }

    public static SdkInstance getDeviceId() {
        InitState state = InitState.Holder.INSTANCE;
        if (state.isFailed()) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (!state.isReady()) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return SdkInstance.Holder.INSTANCE;
    }

    public static final SaidClient getInstance() {
        if (!initialized.get()) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return Holder.INSTANCE;
    }

    public static void init(final Context context) {
        try {
            // getAndSet makes the check and the claim one atomic step, so only one of several
            // concurrent callers schedules the work.
            if (initialized.getAndSet(true)) {
                return;
            }
            ThreadPoolManager.SingletonHolder.INSTANCE.workerExecutor
                    .execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        AppConfig.loadSettings(context);
                                    } catch (Throwable throwable) {
                                        ErrorReporter.report(
                                                throwable, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        );
                                        // Reset after a settings failure so a later init call can
                                        // retry.
                                        initialized.set(false);
                                        return;
                                    }
                                    try {
                                        // Failures while starting are swallowed and leave the flag
                                        // set, so init will not retry them.
                                        getDeviceId().start();
                                    } catch (Throwable ignored) {
                                    }
                                }
                            });
        } catch (Throwable throwable) {
            // Reached if scheduling itself throws, for example if the executor rejects the task.
            initialized.set(false);

            Logger.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + throwable);
        }
    }

    /** Asks the SDK server for the ID field bound to userId. */
    public void fetch(String userId, com.zx.sdk.api.Callback callback) throws Exception {
        // Runs on the calling thread, and the callback receives the server's result string.
        String result = ApiClient.requestField(new org.json.JSONObject().put("userId", userId), AppConfig.versionName, "android");
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /** Uploads a value to the SDK server. */
    public void report(String value, com.zx.sdk.api.Callback callback) throws Exception {
        SaidUploader.upload("report", value);
        if (callback != null) {
            // The callback gets back the value that was passed in, not a server reply.
            callback.onSuccess(value);
        }
    }

    @Java2C.Method2C
    public native String a(String type, String data) throws Throwable;
}
