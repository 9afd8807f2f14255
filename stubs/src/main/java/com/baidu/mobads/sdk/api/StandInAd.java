package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the Baidu mobads SDK: helpers shared by the stand-in ads (placeholder view with the word "Ad",
 * callbacks posted on the main thread). Not part of the SDK's surface.
 */
final class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** eCPM (cents) every stand-in ad answers with, as its plain price (getECPMLevel); no encrypted price (getPECPM). */
    static final String ECPM = "100";

    private StandInAd() {
    }

    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x3A, 0x5F, 0xCD));
        view.setTextSize(24f);
        return view;
    }

    /**
     * Shows a full-size placeholder on the activity: a click reports onClick, then closes it (onClose).
     * Without an activity the ad closes by itself.
     */
    static void present(Context context, final Runnable onClick, final Runnable onClose) {
        if (context instanceof Activity) {
            final ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            if (content != null) {
                final TextView view = view(context);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        content.removeView(view);
                        onClick.run();
                        onClose.run();
                    }
                });
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            }
        }
        MAIN.post(onClose);
    }

    static void bid(BiddingListener listener, boolean won) {
        if (listener != null) {
            listener.onBiddingResult(won, "", new java.util.HashMap<String, Object>());
        }
    }
}
