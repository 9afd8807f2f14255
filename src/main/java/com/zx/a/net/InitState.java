package com.zx.a.net;

import com.zx.module.base.Listener;

import java.util.concurrent.atomic.AtomicBoolean;

/** Where the SDK's start stands: settings loaded (ready), session started, or failed; its messages go to listener. */
public class InitState {
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean failed = new AtomicBoolean(false);
    public final Listener listener = new StateResetListener(this, SdkCore.Holder.INSTANCE);

    public static class Holder {
        public static final InitState INSTANCE = new InitState();
    }

    public boolean isReady() {
        return ready.get();
    }

    public boolean isFailed() {
        return failed.get();
    }

    /** Starts the session: the SAID kept from an earlier session becomes the current one. */
    public static void start(InitState owner) {
        try {
            SdkCore.Holder.INSTANCE.said = AppHolder.InstanceHolder.instance.store.loadEntry(EntryStore.KEY_SAID);
        } catch (RuntimeException e) {
            owner.failed.set(true);
            throw e;
        }
    }
}
