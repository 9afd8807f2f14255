package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the GDT (YLH) SDK: loads self-rendered ads; each answers with placeholder text material ("Ad"). */
public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.listener = listener;
    }

    /**
     * The slot id and token are ignored. At least one text-only ad, with empty image and icon
     * URLs, is posted to the main thread, and onNoAD is never called, where the SDK fetches ads
     * from its server.
     */
    public void loadData(final int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(count, 1); i++) ads.add(new StandInData());
                listener.onADLoaded(ads);
            }
        });
    }

    static final class StandInData implements NativeUnifiedADData {
        private final Map<String, Object> extraInfo = new HashMap<>();
        private NativeADEventListener eventListener;

        @Override
        public String getImgUrl() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        @Override
        public void bindAdToView(android.content.Context context, com.qq.e.ads.nativ.widget.NativeAdContainer container,
                                 android.widget.FrameLayout.LayoutParams params, List<android.view.View> clickViews) {
            if (clickViews != null) {
                for (android.view.View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (eventListener != null) eventListener.onADClicked();
                    });
                }
            }
            // Exposure is reported on a later main-thread turn whether or not the container is
            // visible, where the SDK waits until the ad is shown on screen.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (eventListener != null) eventListener.onADExposed();
            });
        }

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDesc() {
            return "Ad";
        }

        @Override
        public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
            return null;
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return extraInfo;
        }

        @Override
        public int getECPM() {
            return LiteAbstractAD.STAND_IN_ECPM;
        }

        @Override
        public String getECPMLevel() {
            return "";
        }

        @Override
        public void sendWinNotification(int price) {
        }

        @Override
        public void sendLossNotification(int price, int reason, String winAdnId) {
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
        }
    }
}
