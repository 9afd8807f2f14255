package com.kwad.sdk.api;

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
 * Stand-in for the Kuaishou ad SDK: helpers shared by the stand-in ads (placeholder view with the word "Ad",
 * callbacks posted on the main thread). Not part of the SDK's surface.
 */
final class KsStandIn {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private KsStandIn() {
    }

    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xE8, 0x6A, 0x10));
        view.setTextSize(24f);
        return view;
    }

    /** Shows a full-size placeholder on the activity: a click reports onClick, then closes it (onClose). */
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

    static <T> java.util.List<T> one(T ad) {
        java.util.List<T> list = new java.util.ArrayList<>();
        list.add(ad);
        return list;
    }
}
