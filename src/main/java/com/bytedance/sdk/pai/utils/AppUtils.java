/*
 * Stores the application context derived from whatever is passed, so an Activity given to
 * setContext is not held. Until one is set, or after null, getContext falls back to AISdkManager's
 * application.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;

import com.alralin.sdk.ai_common.api.AISdkManager;

/** The application context the AI SDK runs in. */
public final class AppUtils {
    private static volatile Context context;

    private AppUtils() {
    }

    public static void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    public static Context getContext() {
        return context != null ? context : AISdkManager.getInstance().getApplication();
    }

    public static Context getAppContext() {
        return getContext();
    }
}
