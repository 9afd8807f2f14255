/*
 * Each loader posts to the main thread and makes no network request. It fails with code 40000 when
 * start has not run or the code id is empty; otherwise it answers with one placeholder ad,
 * whatever the slot's ad count.
 */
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

            @Override
            public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TTAdSdk.isSdkReady() || TextUtils.isEmpty(slot.codeId)) {
                            listener.onError(40000, "sdk not ready or no code id");
                            return;
                        }
                        listener.onNativeExpressAdLoad(java.util.Collections.singletonList(
                                new TTNativeExpressAd(context, slot.codeId)));
                    }
                });
            }

            @Override
            public void loadNativeAd(final AdSlot slot, final NativeAdListener listener) {
                main.post(() -> {
                    if (!TTAdSdk.isSdkReady() || TextUtils.isEmpty(slot.codeId)) {
                        listener.onError(40000, "sdk not ready or no code id");
                        return;
                    }
                    listener.onNativeAdLoad(java.util.Collections.singletonList(new StandInFeedAd(context, slot.codeId)));
                });
            }

            @Override
            public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
                main.post(() -> {
                    if (!TTAdSdk.isSdkReady() || TextUtils.isEmpty(slot.codeId)) {
                        listener.onError(40000, "sdk not ready or no code id");
                        return;
                    }
                    listener.onFeedAdLoad(java.util.Collections.singletonList(new StandInFeedAd(context, slot.codeId)));
                });
            }

            @Override
            public void loadDrawFeedAd(final AdSlot slot, final DrawFeedAdListener listener) {
                main.post(() -> {
                    if (!TTAdSdk.isSdkReady() || TextUtils.isEmpty(slot.codeId)) {
                        listener.onError(40000, "sdk not ready or no code id");
                        return;
                    }
                    listener.onDrawFeedAdLoad(java.util.Collections.singletonList(new StandInFeedAd(context, slot.codeId)));
                });
            }

            // Native express and express draw loads reuse the banner loader, so all three answer
            // alike with one TTNativeExpressAd.
            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                loadBannerExpressAd(slot, listener);
            }

            @Override
            public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
                loadBannerExpressAd(slot, listener);
            }

            @Override
            public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TTAdSdk.isSdkReady() || TextUtils.isEmpty(slot.codeId)) {
                            listener.onError(40000, "sdk not ready or no code id");
                            return;
                        }
                        TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId);
                        listener.onRewardVideoAdLoad(ad);
                        listener.onRewardVideoCached();
                        listener.onRewardVideoCached(ad);
                    }
                });
            }

            @Override
            public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TTAdSdk.isSdkReady() || TextUtils.isEmpty(slot.codeId)) {
                            listener.onError(40000, "sdk not ready or no code id");
                            return;
                        }
                        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.codeId);
                        listener.onFullScreenVideoAdLoad(ad);
                        listener.onFullScreenVideoCached();
                        listener.onFullScreenVideoCached(ad);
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

    /** The token a server-side bid request carries: names the slot it asks for. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        // Builds a readable token such as "csj-token:7:123" for ad type 7 and code id 123, where
        // the Pangle SDK gives an opaque string.
        return slot == null || slot.codeId == null ? "" : "csj-token:" + adType + ":" + slot.codeId;
    }

    public String getPluginVersion() {
        return "0.0.0-standin";
    }
}
