package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/** Stand-in for the Pangle (CSJ) SDK: a self-rendered ad (texts, pictures, the views it is shown in). */
public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    String getTitle();

    String getDescription();

    String getButtonText();

    String getSource();

    TTImage getIcon();

    List<TTImage> getImageList();

    /** Picture layout: 5 and 15 are videos (TTAdConstant.IMAGE_MODE_VIDEO*). */
    int getImageMode();

    /** 4: an app download ad. */
    int getInteractionType();

    Map<String, Object> getMediaExtraInfo();

    View getAdView();

    Bitmap getAdLogo();

    void setDownloadListener(TTAppDownloadListener listener);

    /** Shown once registered; a click on a click view reports onAdClicked, on a creative view onAdCreativeClick. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews,
                                    List<View> creativeViews, View dislikeView, AdInteractionListener listener);

    void destroy();
}
