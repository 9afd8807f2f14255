package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (YLH) SDK: a banner view. loadAD() fills it with a placeholder with the word "Ad"
 * (received; exposure once attached); a click reports onADClicked, a long click closes it (onADClosed).
 */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.listener = listener;
    }

    /**
     * This stub ignores the interval, whereas the SDK refreshes the banner on that period.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                android.widget.TextView view = new android.widget.TextView(getContext());
                view.setText("Ad");
                view.setGravity(android.view.Gravity.CENTER);
                view.setBackgroundColor(android.graphics.Color.rgb(0x1F, 0x8A, 0x5B));
                view.setTextColor(android.graphics.Color.WHITE);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onADClicked();
                    }
                });
                view.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        removeAllViews();
                        if (listener != null) listener.onADClosed();
                        return true;
                    }
                });
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (listener != null) listener.onADReceive();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && getChildCount() > 0) listener.onADExposure();
    }

    /**
     * This stub reports a fixed eCPM, and the bid notices below do nothing, unlike the SDK, which
     * prices the served ad.
     */
    public int getECPM() {
        return com.qq.e.ads.LiteAbstractAD.STAND_IN_ECPM;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winAdnId) {
    }

    public void destroy() {
        removeAllViews();
    }
}
