package com.qq.e.ads;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (YLH) SDK: base of the stand-in ads: price (eCPM, cents), extra info, bid notices, and the
 * placeholder view with the word "Ad" that every stand-in ad shows.
 */
public abstract class LiteAbstractAD implements IBidding {
    /** eCPM (cents) every stand-in ad answers with. */
    public static final int STAND_IN_ECPM = 100;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Map<String, Object> extraInfo = new HashMap<>();
    protected boolean destroyed;

    public int getECPM() {
        return STAND_IN_ECPM;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public void sendWinNotification(int price) {
        extraInfo.put("win_price", price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String winAdnId) {
        extraInfo.put("loss_reason", reason);
    }

    public void destroy() {
        destroyed = true;
    }

    protected static TextView placeholder(android.content.Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1F, 0x8A, 0x5B));
        view.setTextSize(24f);
        return view;
    }

    /**
     * Shows a full-size placeholder on the activity's content; a click runs onClick, then removes it and runs
     * onClose. Without a content view the ad closes at once.
     */
    protected static void present(android.app.Activity activity, final Runnable onClick, final Runnable onClose) {
        final ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            MAIN.post(onClose);
            return;
        }
        final TextView view = placeholder(activity);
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
