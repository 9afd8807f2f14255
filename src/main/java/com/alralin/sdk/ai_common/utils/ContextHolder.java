package com.alralin.sdk.ai_common.utils;

import android.content.Context;

import com.alralin.sdk.ai_common.api.AISdkManager;

/** The application context the AI common layer was started with. */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return AISdkManager.getInstance().getApplication();
    }
}
