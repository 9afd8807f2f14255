/*
 * Loads one native express ad from the Pangle SDK, renders it, and later places the rendered view
 * into the host container. onStart builds a slot sized to the container, requests one ad and
 * renders it; a successful render fills expressAd, adView and the pixel size fields that
 * bindActivity2 reads, so bindActivity2 only adds a view after a render has succeeded. Outcomes
 * reach the base class through loadAd, finishLoad and the callbacks of the activity field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 穿山甲Express Ad 加载器
 */
public class ExpressAdLoader extends BaseBiddingLoader {
    /**
     * Holds the first ad of the last successful load until destroy3 clears it.
     */
    public TTNativeExpressAd expressAd;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Set only in onRenderSuccess, so it stays null after a failed render.
     */
    public View adView;
    /**
     * Both sizes are pixels converted from the dp values the SDK reports, and stay 0 until a
     * render succeeds.
     */
    public int adWidth3;
    public int adHeight4;

    public ExpressAdLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem configItem, AdCallback5 eventListener, AdContainer2 adContainer, String bizPositionId) {
        super(context, adListener, configItem, eventListener, adContainer, bizPositionId);
    }

    /**
     * Used by the dislike callback so it reads the ad held when the user picks a reason.
     */
    public static TTNativeExpressAd getExpressAd(ExpressAdLoader loader) {
        return loader.expressAd;
    }

    @Override
    public void destroy3() {
        // Base cleanup runs first; the SDK ad is then destroyed and cleared, so getExpressAd and
        // getData see null afterwards.
        super.destroy3();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public final AdSlot buildAdSlot9() {
        // Fallback width in dp, used when there is no container or its width is not yet positive,
        // as before layout.
        int expressViewWidth = 320;
        if (this.container != null && this.container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            // The inner width in pixels, for example 1080 minus 24 px of padding on each side
            // gives 1032 px, is converted to dp for the SDK.
            int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (width > 0) {
                expressViewWidth = DisplayUtil2.pxToDp(width);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adSlotId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .setImageAcceptedSize(640, 320);

        // A bid is attached only when one is present.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

    @Override
    public Object getData() throws Throwable {
        return parseJsonResponse(expressAd);
    }

    @Override
    public void onStart() {
        AdSlot adSlot = buildAdSlot9();
        TTAdNative adNativeLoader = createAdNative2();
        adNativeLoader.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                // The SDK error code and message are combined by TimingLogger into the value given
                // to loadAd, and finishLoad then ends the attempt.
                loadAd(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(i), s));
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result still ends the load, so the caller is not left waiting.
                if (list.isEmpty()) {
                    finishLoad();
                    return;
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                expressAd = list.get(0);
                saveExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                // Kept in a field so bindActivity2 can attach the same listener again.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (activity != null) {
                            activity.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (activity != null) {
                            activity.onOaidSaved();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // A render failure is reported like a load error; adView stays null, so
                        // bindActivity2 adds nothing.
                        loadAd(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(i), s));
                        finishLoad();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The view and its size are stored before onAdLoaded, so a bindActivity2
                        // call made from that callback finds them.
                        adView = view;
                        adWidth3 = DisplayUtil2.dpToPx(width);
                        adHeight4 = DisplayUtil2.dpToPx(height);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (activity != null) {
                            activity.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering finishes later, through the listener above.
                expressAd.render();
            }
        });
    }

    @Override
    public void bindActivity2(Activity activity) {
        // Here activity is the Android Activity parameter, which shadows the field; the dislike
        // callback reaches the field through ExpressAdLoader.this.activity.
        if (activity == null) {
            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onCancel() {
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    if (getExpressAd(ExpressAdLoader.this) != null) {
                        DisplayUtil2.releaseView(getExpressAd(ExpressAdLoader.this).getExpressAdView());
                    }
                    if (ExpressAdLoader.this.activity != null) {
                        ExpressAdLoader.this.activity.onAdClosed();
                    }
                }

                @Override
                public void onShow() {
                }
            });
        }
        // The view is added only if it has no parent, since Android throws IllegalStateException
        // when a child that already has one is added.
        if (adView != null && adView.getParent() == null && this.container != null && this.container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout adLayout = new FrameLayout(activity);
            contentLp.gravity = Gravity.CENTER;
            container.addView(adLayout, contentLp);

            // A known rendered size gives the ad that exact pixel size, centred; otherwise the
            // wrapper's default layout params apply.
            if (adWidth3 > 0 && adHeight4 > 0) {
                FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(adWidth3, adHeight4);
                adLp.gravity = Gravity.CENTER;
                adLayout.addView(adView, adLp);
            } else {
                adLayout.addView(adView);
            }
        }
    }

    @Override
    public String getCodeId() {
        // Builds a fresh slot from the current container width and asks the SDK for a bidding
        // token for it.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(), true, 5);
    }
}
