package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

/**
 * Stand-in for the OPPO (Heytap) push SDK's client: supported on the brand's phones; a register answers with a
 * register id through the callback on the main thread.
 */
public class HeytapPushManager {

    public static void init(Context context, boolean debug) {

    }

    public static boolean isSupportPush(Context context) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        return brand.equals("oppo") || brand.equals("realme") || brand.equals("oneplus");
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey == null || appKey.isEmpty()) {
                callback.onRegister(-1, null);
            } else {
                callback.onRegister(0, UUID.nameUUIDFromBytes((context.getPackageName() + appKey).getBytes()).toString());
            }
        });
    }

    public static void requestNotificationPermission() {
    }
}
