package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu mobads SDK: an interstitial. load() answers at once (without an ad slot id it fails);
 * show(activity) puts a placeholder on the activity (exposed); a click on it reports onAdClick and closes it (onAdClose).
 */
public class ExpressInterstitialAd {
    private final Context context;
    private final String placeId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    /**
     * The app id is ignored, and so are the request parameters below; only whether a slot id is
     * present decides the load.
     */
    public void setAppSid(String appSid) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && (placeId == null || placeId.isEmpty())) {
                    listener.onAdFailed(-1, "no ad slot id");
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onADLoaded();
                    listener.onAdCacheSuccess();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows the placeholder whether or not a load succeeded; ready is only reset.
     */
    public void show(Activity activity) {
        ready = false;
        if (listener != null) listener.onADExposed();
        StandInAd.present(activity, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClose();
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
