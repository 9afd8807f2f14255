package com.bytedance.sdk.openadsdk;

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
 * Stand-in for the Pangle (CSJ) SDK: helpers shared by the stand-in ads (placeholder view with the word "Ad",
 * callbacks posted on the main thread). Not part of the SDK's surface.
 */
final class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAd() {
    }

    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xD0, 0x4A, 0x2F));
        view.setTextSize(24f);
        return view;
    }

    /**
     * Shows a full-size placeholder on the activity: a click reports onClick, then closes it (onClose).
     * Without an activity the ad closes by itself.
     */
    static void present(Activity activity, final Runnable onClick, final Runnable onClose) {
        final ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            MAIN.post(onClose);
            return;
        }
        final TextView view = view(activity);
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
    }
}
