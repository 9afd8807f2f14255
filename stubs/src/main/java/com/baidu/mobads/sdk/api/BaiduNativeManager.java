package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu mobads SDK: loads feed and template ads; each load answers with one stand-in ad. */
public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;

    public BaiduNativeManager(Context context, String placeId) {
        this(context, placeId, false);
    }

    /**
     * The place id and the video-cache flag are ignored, so a load here never fails or reports
     * onNoAd for a missing or unknown slot.
     */
    public BaiduNativeManager(Context context, String placeId, boolean cacheVideo) {
        this.context = context;
    }

    /**
     * Ignored here; the SDK sends the app id with its requests.
     */
    public void setAppSid(String appSid) {
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeLoad(Collections.<NativeResponse>singletonList(new XAdNativeResponse()));
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                ExpressResponse response = new ExpressResponse();
                response.create(context);
                listener.onNativeLoad(Collections.singletonList(response));
            }
        });
    }
}
