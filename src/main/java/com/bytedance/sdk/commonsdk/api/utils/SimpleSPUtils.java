/*
 * Keeps one wrapper per preference file name and writes string values into that file. getInstance
 * must be used, since the constructor is private.
 */
package com.bytedance.sdk.commonsdk.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alralin.sdk.ai_common.utils.ContextHolder;

import java.util.HashMap;
import java.util.Map;

/** A named SharedPreferences file of the AI SDK, one instance a name. */
public final class SimpleSPUtils {
    /**
     * Shared by all threads; getInstance is synchronized, so two callers asking for the same name
     * get the same object.
     */
    private static final Map<String, SimpleSPUtils> INSTANCES = new HashMap<>();
    private final String name;

    private SimpleSPUtils(String name) {
        this.name = name;
    }

    public static synchronized SimpleSPUtils getInstance(String name) {
        SimpleSPUtils sp = INSTANCES.get(name);
        if (sp == null) {
            sp = new SimpleSPUtils(name);
            INSTANCES.put(name, sp);
        }
        return sp;
    }

    /**
     * Resolved again on each write through ContextHolder, so the context must be set before the
     * first put.
     */
    private SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() writes to disk in the background and does not report failure.
        prefs().edit().putString(key, value).apply();
    }
}
