package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK: a self-rendered native ad. Its texts are plain placeholders, it has no images,
 * its video view is a placeholder with the word "Ad"; registered views report a show once attached and a click.
 */
public class KsNativeAd extends BaseKSAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public String getAppName() {
        return "Ad";
    }

    public String getAdSource() {
        return "Ad";
    }

    public String getActionDescription() {
        return "Ad";
    }

    public String getAdDescription() {
        return "Ad";
    }

    public String getAppIconUrl() {
        return null;
    }

    /** 1: opens a page (the stand-in never downloads apps). */
    public int getInteractionType() {
        return 1;
    }

    public int getVideoHeight() {
        return 0;
    }

    /** The stand-in's video is a placeholder view: no video file. */
    public String getVideoUrl() {
        return null;
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        return KsStandIn.view(context);
    }

    public void registerViewForInteraction(ViewGroup rootView, List<View> views, final AdInteractionListener listener) {
        if (views == null || listener == null) {
            return;
        }
        for (final View view : views) {
            view.setOnClickListener(v -> listener.onAdClicked(v, KsNativeAd.this));
        }
        View shown = rootView != null ? rootView : views.isEmpty() ? null : views.get(0);
        if (shown != null) {
            shown.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow(KsNativeAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
