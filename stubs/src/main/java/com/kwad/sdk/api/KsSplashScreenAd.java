package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Kuaishou ad SDK: a splash ad. getView() gives a placeholder with the word "Ad"; once attached
 * it reports onAdShowStart and ends after {@link #DISPLAY_MILLIS} (onAdShowEnd); a click reports onAdClicked.
 */
public class KsSplashScreenAd extends BaseKSAd {
    public static final long DISPLAY_MILLIS = 3000L;
    /** eCPM (cents) every stand-in ad answers with. */
    public static final int STAND_IN_ECPM = 100;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    private int bidEcpm;

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xE8, 0x6A, 0x10));
        view.setTextSize(24f);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShowEnd();
                    }
                }, DISPLAY_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /**
     * This stub reports a fixed eCPM of 100 and ignores what setBidEcpm stored, unlike the SDK,
     * which reports the served ad's price.
     */
    public int getECPM() {
        return STAND_IN_ECPM;
    }

    public void setBidEcpm(int ecpm) {
        this.bidEcpm = ecpm;
    }

    /**
     * This stub always answers true.
     */
    public boolean isAdEnable() {
        return true;
    }
}
