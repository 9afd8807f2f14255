package com.zx.a.net;

import android.os.Handler;
import android.os.Looper;

/** Where the user's authorization of the SDK stands (kept in the entry store: none yet, 1 granted, 0 refused). */
public class Env {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class CheckerHolder {
        public static final Env INSTANCE = new Env();
    }

    public boolean needsRequest() {
        return authState() == null;
    }

    public boolean isAuthorized() {
        return "1".equals(authState());
    }

    private String authState() {
        return AppHolder.InstanceHolder.instance.store.loadEntry(EntryStore.KEY_AUTH);
    }
}
