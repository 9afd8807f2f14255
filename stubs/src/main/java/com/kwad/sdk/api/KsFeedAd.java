package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: a feed (template) ad. */
public class KsFeedAd extends BaseKSAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
