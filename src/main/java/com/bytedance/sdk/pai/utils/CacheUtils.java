package com.bytedance.sdk.pai.utils;

import android.content.Context;

import java.io.File;

/** The SDK's video cache folders under the app's cache dir (made on first use). */
public final class CacheUtils {
    private CacheUtils() {
    }

    public static File getVideoCacheDir(Context context) {
        return dir(context, "pai_video");
    }

    public static File getPreloadCacheDir(Context context) {
        return dir(context, "pai_video_preload");
    }

    private static File dir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }
}
