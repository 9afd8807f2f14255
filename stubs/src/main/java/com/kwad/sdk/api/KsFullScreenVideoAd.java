package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou ad SDK: a full-screen video; shown as a placeholder that a click closes. */
public class KsFullScreenVideoAd extends BaseKSAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        l.onVideoPlayStart();
        // No video plays here: closing reports play end, then dismiss; skip and play errors are
        // never reported.
        KsStandIn.present(activity, l::onAdClicked, () -> {
            l.onVideoPlayEnd();
            l.onPageDismiss();
        });
    }
}
