package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

/**
 * Stand-in for the GDT (YLH) SDK: a splash ad. fetchAdOnly() answers with a placeholder (onADLoaded);
 * showAd(container) shows it (present, exposure), ticks its countdown each second and dismisses it when the
 * countdown ends; a click reports onADClicked. Without a slot id the fetch answers onNoAD.
 */
public class SplashAD extends LiteAbstractAD {
    public static final long COUNTDOWN_MILLIS = 3000L;

    private final SplashADListener listener;
    private final String posId;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.listener = listener;
        this.posId = posId;
    }

    /**
     * The fetch makes no request and ignores fetchDelay and token. With a slot id it always
     * succeeds, with an expiry 30 minutes ahead, where the SDK requests an ad from its server.
     */
    public void fetchAdOnly() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null && (posId == null || posId.isEmpty())) {
                    listener.onNoAD(new com.qq.e.comm.util.AdError(4001, "no ad slot id"));
                } else if (!destroyed && listener != null) {
                    listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
                }
            }
        });
    }

    public void showAd(final ViewGroup container) {
        final View view = placeholder(container.getContext());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onADClicked();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener == null) return;
        listener.onADPresent();
        listener.onADExposure();
        // With 3000 ms the ticks fire at 1, 2 and 3 s, reporting 2000, 1000 and 0 ms left, and the
        // last one dismisses. No skip button is drawn, unlike the SDK's splash.
        for (long left = COUNTDOWN_MILLIS - 1000L; left >= 0; left -= 1000L) {
            final long remaining = left;
            MAIN.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (destroyed) return;
                    listener.onADTick(remaining);
                    if (remaining == 0) {
                        container.removeView(view);
                        listener.onADDismissed();
                    }
                }
            }, COUNTDOWN_MILLIS - left);
        }
    }
}
