package com.zx.a.net;

import android.content.Context;

import com.zx.module.annotation.Java2C;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringDecoder2;

public class SaidClient {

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
            if (initialized.getAndSet(true)) {
                return;
            }
            ThreadPoolManager.Holder.INSTANCE.workerExecutor
                    .execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        AppConfig.loadSettings(context);
                                    } catch (Throwable throwable) {
                                        ErrorReporter.report(
                                                throwable, ErrorInfo.of(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        );
                                        initialized.set(false);
                                        return;
                                    }
                                    try {
                                        getDeviceId().start();
                                    } catch (Throwable ignored) {
                                    }
                                }
                            });
        } catch (Throwable throwable) {
            initialized.set(false);

            Logger.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + throwable);
        }
    }

    @Java2C.Method2C
    public native String a(String type, String data) throws Throwable;
}
