/*
 * Every getter gives a fixed value, where the SDK gives the served ad's own material and price;
 * the container and creativeViews passed at registration are ignored here.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for the Baidu mobads SDK: the native ad the stand-in manager answers with: plain text material
 * ("Ad"), no images or video; registered views report exposure at once and clicks as onAdClick.
 */
public class XAdNativeResponse implements NativeResponse {
    @Override
    public String getTitle() {
        return "Ad";
    }

    @Override
    public String getDesc() {
        return "Ad";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "Ad";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public String getPECPM() {
        return "";
    }

    @Override
    public String getECPMLevel() {
        return StandInAd.ECPM;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClick();
            }
        };
        if (clickViews != null) {
            for (View view : clickViews) view.setOnClickListener(click);
        }
        if (listener != null) listener.onADExposed();
    }

    /**
     * Records nothing here, unlike the SDK, which reports the impression.
     */
    @Override
    public void recordImpression(View view) {
    }

    public void preloadVideoMaterial() {
    }

    @Override
    public void biddingSuccess(LinkedHashMap<String, Object> data, BiddingListener listener) {
        StandInAd.bid(listener, true);
    }

    @Override
    public void biddingFail(LinkedHashMap<String, Object> data, BiddingListener listener) {
        StandInAd.bid(listener, false);
    }
}
