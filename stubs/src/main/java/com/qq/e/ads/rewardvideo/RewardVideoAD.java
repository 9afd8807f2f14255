package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (YLH) SDK: a rewarded video. loadAD() answers with a placeholder (loaded, cached);
 * showAD() shows it (on the activity when made with one: a click reports onADClick and ends it), then completion,
 * reward and close follow.
 */
public class RewardVideoAD extends LiteAbstractAD {
    private final Context context;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    /**
     * The volume flag and token are ignored here, where the SDK plays the video's sound by the
     * flag.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    /**
     * Unless destroyed, this always reports onADLoad and then onVideoCached without a request,
     * where the SDK fetches the video and may call onError instead.
     */
    public void loadAD() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        present(context instanceof Activity ? (Activity) context : null, new Runnable() {
            @Override
            public void run() {
                listener.onADClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                if (options != null && options.userId != null) reward.put("userId", options.userId);
                listener.onReward(reward);
                listener.onADClose();
            }
        });
    }
}
