/*
 * Answers every native, feed and draw feed load here with placeholder texts, no pictures and a new
 * placeholder view on each getAdView call.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) SDK: the self-rendered ad every native or feed load answers with: placeholder
 * texts ("Ad"), no pictures, a placeholder view. Not part of the SDK's surface.
 */
final class StandInFeedAd implements TTDrawFeedAd {
    private final Context context;
    private final Map<String, Object> extraInfo = new HashMap<>();
    /** Self-rendered (not a template): the app draws it. */
    private final MediationNativeManager manager;
    private MediationExpressRenderListener renderListener;

    StandInFeedAd(Context context, String codeId) {
        this.context = context;
        this.manager = new MediationNativeManager(codeId, false);
    }

    @Override
    public int getImageMode() {
        return 3;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void render() {
        if (renderListener != null) {
            renderListener.onRenderSuccess(getAdView(), -1f, -2f, manager.isExpress());
        }
    }

    @Override
    public String getTitle() {
        return "Ad";
    }

    @Override
    public String getDescription() {
        return "Ad";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public String getSource() {
        return "Ad";
    }

    @Override
    public TTImage getIcon() {
        return new TTImage("");
    }

    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    @Override
    public View getAdView() {
        return StandInAd.view(context);
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        registerViewForInteraction(container, null, clickViews, creativeViews, null, listener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews,
                                           List<View> creativeViews, View dislikeView, final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        // onAdShow is posted right after registration, whether or not the container is on screen;
        // with a null listener nothing is wired and no show is reported.
        StandInAd.MAIN.post(() -> listener.onAdShow(this));
    }

    @Override
    public void destroy() {
        manager.destroy();
    }
}
