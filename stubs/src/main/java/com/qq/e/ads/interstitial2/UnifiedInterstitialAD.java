package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;

import java.util.Map;

/**
 * Stand-in for the GDT (YLH) SDK: an interstitial (half or full screen). A load answers with a placeholder
 * (received, rendered, video cached); showing it puts the placeholder on the activity (opened, exposure); a click
 * on it reports onADClicked and closes it (onADClosed).
 */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * This stub ignores the option, unlike the SDK, which applies it to video playback.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * This stub always reports receipt, render and cache unless destroyed, and never calls onNoAD,
     * whereas the SDK reports a failed load there.
     */
    public void loadAD() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                listener.onADReceive();
                listener.onRenderSuccess();
                listener.onVideoCached();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onADOpened();
            listener.onADExposure();
        }
        if (mediaListener != null) mediaListener.onVideoStart();
        present(activity, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onADClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (mediaListener != null) mediaListener.onVideoComplete();
                if (listener != null) listener.onADClosed();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }
}
