package com.alralin.sdk.ai_common.utils;

import com.google.gson.Gson;

/** JSON (de)serialization of the AI common layer. */
public final class GsonUtil {
    private static Gson GSON = new Gson();

    private GsonUtil() {
    }

    /** Uses the given Gson from now on; null keeps the current one. */
    public static void init(Gson gson) {
        if (gson != null) {
            GSON = gson;
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
