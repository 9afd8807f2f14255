package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the Pangle (CSJ) SDK: a splash ad: its view is a placeholder with the word "Ad". Once the view is
 * attached it reports onSplashAdShow and closes itself after {@link #DISPLAY_MILLIS} (close type 2, countdown
 * over); a click reports onSplashAdClick.
 */
public class CSJSplashAd {
    public static final long DISPLAY_MILLIS = 3000L;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final MediationBaseManager manager;
    private final TextView view;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        this.manager = new MediationBaseManager(codeId);
        this.view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xD0, 0x4A, 0x2F));
        view.setTextSize(24f);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSplashAdClick(CSJSplashAd.this);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && manager.isReady()) listener.onSplashAdClose(CSJSplashAd.this, 2);
                    }
                }, DISPLAY_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    /** Puts the splash view into the container. */
    public void showSplashView(android.view.ViewGroup container) {
        container.removeAllViews();
        container.addView(view);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public java.util.Map<String, Object> getMediaExtraInfo() {
        return new java.util.HashMap<>();
    }

    /** How a click is handled; the stand-in opens nothing (not a download). */
    public int getInteractionType() {
        return 2;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
