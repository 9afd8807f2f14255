package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu mobads SDK: a full-screen video. load() answers at once; show() puts a placeholder on the
 * activity when the ad was made with one (a click reports onAdClick and ends it), then completion and close follow.
 */
public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String message);

        void onAdLoaded();

        void onAdSkip(float playProgress);

        void playCompletion();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final Context context;
    private final FullScreenVideoAdListener listener;

    /**
     * The slot id and the surface choice are ignored, so load never reports onAdFailed or
     * onVideoDownloadFailed, as the SDK can.
     */
    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public void show() {
        listener.onAdShow();
        StandInAd.present(context, new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.playCompletion();
                // Always reports full progress, and onAdSkip is never called, so the video cannot
                // be skipped here as it can in the SDK.
                listener.onAdClose(1f);
            }
        });
    }

    public String getPECPM() {
        return "";
    }

    public String getECPMLevel() {
        return StandInAd.ECPM;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> data, BiddingListener listener) {
        StandInAd.bid(listener, true);
    }

    public void biddingFail(LinkedHashMap<String, Object> data, BiddingListener listener) {
        StandInAd.bid(listener, false);
    }
}
