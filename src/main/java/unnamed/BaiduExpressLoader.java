/*
 * Requests a Baidu express feed ad through BaiduNativeManager, keeps the first returned
 * ExpressResponse, reports its price for bidding, and adds its rendered view to the host
 * container. release2 starts the request, and NativeAdLoad receives the result. On success
 * NativeAdLoad attaches click, exposure, render, dislike and close listeners, then calls render.
 * The activity gets onAdLoaded only from a successful render. bindActivity2 needs a loaded,
 * available response, otherwise it reports bid error -100. The closed4 flag is shared by the
 * dislike and close callbacks, so a dislike followed by a close notifies the activity only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class BaiduExpressLoader extends BaseBiddingAdLoader {
    /**
     * Created once in the constructor with the inherited sceneTypeD, and reused by every release2
     * call.
     */
    public final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, so getAdObject and getRawResponse
     * see null before a successful load.
     */
    public ExpressResponse expressResponse;
    /**
     * Guard read and set through isClosed and setClosed by both the dislike and the close
     * listeners.
     */
    public boolean closed4 = false;

    public BaiduExpressLoader(Context context, AdListener3 listener,
                              PositionConfigBean.PositionConfigItem item,
                              AdCallback5 callback,
                              AdContainer2 container,
                              String div) {
        super(context, listener, item, callback, container, div);
        nativeManager = new BaiduNativeManager(context, sceneTypeD);
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FEED;
    }

    @Override
    public boolean isExpired() {
        super.isExpired();
        return true;
    }

    @Override
    public Object getAdObject() {
        return expressResponse;
    }

    @Override
    public void bindActivity2(Activity container) {
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressView = expressResponse.getExpressAdView();
            // Both the host ViewGroup and the SDK view are required; if either is missing, the
            // method reports -100 and returns before binding the activity.
            if (this.container.getContainer() == null ||
                    expressView == null) {
                reportBidError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // Style 41 ads take three quarters of the screen width
            ViewGroup.LayoutParams lp = expressResponse.getStyleType() == 41 ?
                    new ViewGroup.LayoutParams(3 * AppContextHolder.getScreenWidth() / 4, -2) :
                    new ViewGroup.LayoutParams(-1, -2);

            // Layout values -1 and -2 are match_parent and wrap_content. For a 1080 px screen,
            // style 41 gets 3 * 1080 / 4 = 810 px, and integer division floors odd results.
            expressResponse.bindInteractionActivity(container);
            this.container.getContainer().addView(expressView, lp);
        } else {
            reportBidError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release2() {
        // The app sid is read from the global config on every call. The result arrives later
        // through a new NativeAdLoad callback object.
        RequestParameters params = buildRequestParameters().build();
        nativeManager.setAppSid(AppInitializer.getConfig().getAppSid());
        nativeManager.loadExpressAd(params, new NativeAdLoad());
    }

    private class NativeAdLoad implements BaiduNativeManager.ExpressAdListener {
        @Override
        public void onNoAd(int code, String msg, ExpressResponse response) {
            // The SDK code is folded into the message, which is then passed to loadAd before
            // finishLoad. onNativeFail and onAdRenderFail repeat this same failure sequence.
            msg = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(code), msg);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loadAd(msg);
            finishLoad();
        }

        @Override
        public void onNativeFail(int code, String msg, ExpressResponse response) {
            msg = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(code), msg);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loadAd(msg);
            finishLoad();
        }

        @Override
        public void onNativeLoad(List<ExpressResponse> res) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // An empty list is handled as a failure and returns before expressResponse is touched,
            // so any earlier response stays stored.
            if (res.size() == 0) {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadAd(msg);
                finishLoad();
                return;
            }

            // Only the first response is kept, and any further items are ignored.
            expressResponse = res.get(0);
            // The price is resolved before listeners are attached and before rendering, so bidding
            // has it even if rendering later fails.
            resolvePrice(getExpressResponse(BaiduExpressLoader.this).getPECPM(), getExpressResponse(BaiduExpressLoader.this).getECPMLevel());

            getExpressResponse(BaiduExpressLoader.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                @Override
                public void onAdClick() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Every interaction callback skips notification when no activity listener is
                    // set.
                    if (activity != null)
                        activity.onAdClicked();
                }

                @Override
                public void onAdExposed() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Exposure is forwarded to the activity as onOaidSaved.
                    if (activity != null)
                        activity.onOaidSaved();
                }

                @Override
                public void onAdRenderFail(View view, String msg, int code) {
                    msg = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(code), msg);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // A render failure is reported the same way as a load failure.
                    loadAd(msg);
                    finishLoad();
                }

                @Override
                public void onAdRenderSuccess(View view, float w, float h) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Success is signalled to the activity here rather than in onNativeLoad, so a
                    // fetched but unrendered ad never counts as loaded.
                    if (activity != null)
                        activity.onAdLoaded();
                }

                @Override
                public void onAdUnionClick() {
                }
            });

            getExpressResponse(BaiduExpressLoader.this).setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                @Override
                public void onDislikeItemClick(String s) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The flag check keeps a later onAdClose from sending a second onAdClosed.
                    if (activity != null && !isClosed(BaiduExpressLoader.this)) {
                        activity.onAdClosed();
                        setClosed(BaiduExpressLoader.this, true);
                    }
                }

                @Override
                public void onDislikeWindowShow() {
                }

                @Override
                public void onDislikeWindowClose() {
                }
            });

            getExpressResponse(BaiduExpressLoader.this).setAdCloseListener(new ExpressResponse.ExpressCloseListener() {
                @Override
                public void onAdClose(ExpressResponse expressResponse) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (activity != null && !isClosed(BaiduExpressLoader.this)) {
                        activity.onAdClosed();
                        setClosed(BaiduExpressLoader.this, true);
                    }
                }
            });

            // Called after all listeners are attached, so the render outcome reaches
            // onAdRenderSuccess or onAdRenderFail.
            getExpressResponse(BaiduExpressLoader.this).render();
        }

        @Override
        public void onLpClosed() {
        }

        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {

        // Calls a method, whose name comes from StringDecoder2, on the stored response by
        // reflection, and returns its value. Any reflection failure propagates as Throwable.
        return ReflectHelper.wrap(expressResponse).invoke(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
    }

    /**
     * These static accessors let the inner listener classes read and write this instance's fields.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressLoader BaiduExpressLoader) {
return BaiduExpressLoader.expressResponse;
}

    /**
     * Returns the value just assigned.
     */
    public static boolean setClosed(BaiduExpressLoader BaiduExpressLoader, boolean closed) {
return BaiduExpressLoader.closed4=closed;
}

    public static boolean isClosed(BaiduExpressLoader BaiduExpressLoader) {
return BaiduExpressLoader.closed4;
}

}
