package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu mobads SDK: a splash ad. load() answers with a placeholder (without an ad slot id it
 * fails); show(container) puts it in the container (present, exposed); a click reports onAdClick; the ad dismisses
 * itself after {@link #DISPLAY_MILLIS}.
 */
public class SplashAd {
    public static final long DISPLAY_MILLIS = 3000L;

    private final Context context;
    private final String placeId;
    private final SplashInteractionListener listener;
    private String appSid;
    private boolean destroyed;
    private View view;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    /**
     * Stored but never read; no request here uses it, while the SDK sends it.
     */
    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                if (placeId == null || placeId.isEmpty()) {
                    listener.onAdFailed("no ad slot id");
                    return;
                }
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(final ViewGroup container) {
        view = StandInAd.view(container.getContext());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClick();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdPresent();
            listener.onAdExposed();
        }
        StandInAd.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                container.removeView(view);
                if (listener != null) listener.onAdDismissed();
            }
        }, DISPLAY_MILLIS);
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

    /**
     * Only sets a flag, so a pending load answer or dismissal is dropped and a shown placeholder
     * stays in its container, while the SDK releases the ad.
     */
    public void destroy() {
        destroyed = true;
    }
}
