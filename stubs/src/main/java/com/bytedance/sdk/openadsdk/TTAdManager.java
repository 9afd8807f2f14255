package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Stand-in for the Pangle (CSJ) SDK: makes the loaders; versions. */
public class TTAdManager {
    public TTAdNative createAdNative(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMillis) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TTAdSdk.isSdkReady() || TextUtils.isEmpty(slot.codeId)) {
                            listener.onSplashLoadFail(new CSJAdError(40000, "sdk not ready or no code id"));
                            return;
                        }
                        CSJSplashAd ad = new CSJSplashAd(context, slot.codeId);
                        listener.onSplashLoadSuccess(ad);
                        listener.onSplashRenderSuccess(ad);
                    }
                });
            }
        };
    }

    public void requestPermissionIfNecessary(Context context) {
    }

    public String getSDKVersion() {
        return "0.0.0-standin";
    }

    public String getPluginVersion() {
        return "0.0.0-standin";
    }
}
