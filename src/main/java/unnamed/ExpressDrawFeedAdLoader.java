/*
 * Requests one express draw-feed ad through TTAdNative, keeps the first returned ad, wires its
 * click, show and render callbacks to the base class's activity, and renders it. Both onStart and
 * getCodeId build their slot with createAdSlot. Load errors and render failures are passed to
 * loadAd as one message and end with finishLoad. bindActivity2 attaches the rendered view to the
 * container, and destroy3 releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲「Express Draw Feed」类型广告加载器。
 * <p>
 * 使用 {@link TTNativeExpressAd} 进行展示：
 * <ul>
 *     <li>使用 {@link AdSlot.Builder#setImageAcceptedSize(int, int)} 指定素材尺寸；</li>
 *     <li>{@link AdContainer2} 的宽高有效时用于计算广告位尺寸，否则使用屏幕宽高。</li>
 * </ul>
 */
public class ExpressDrawFeedAdLoader extends BaseBiddingLoader {

    /**
     * Set from the first ad of a non-empty load result. destroy3 releases it and clears it to
     * null.
     */
    public TTNativeExpressAd expressAd;

    public ExpressDrawFeedAdLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback, AdContainer2 adContainer2, String sceneTypeD) {
        super(context, listener, positionConfigItem, adCallback, adContainer2, sceneTypeD);
    }

    @Override
    public void destroy3() {
        super.destroy3();
        // The guard lets destroy3 run before any load, or a second time, because the field is null
        // after the first release.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public Object getData() throws Throwable {
        JSONObject object = parseJsonResponse(expressAd);
        return object;
    }

    @Override
    public void onStart() {
        // The slot is rebuilt on each call, so a container laid out since the last request changes
        // the requested size.
        AdSlot adSlot = createAdSlot();
        TTAdNative adNative = createAdNative2();

        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error code and text are joined into one message for loadAd before finishLoad
                // ends the load.
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                loadAd(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, message));
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result ends the load with no error message and leaves expressAd
                // unchanged.
                if (ads.size() == 0) {
                    finishLoad();
                    return;
                }

                // Only the first ad is used, which matches setAdCount(1) in createAdSlot.
                expressAd = ads.get(0);
                saveExtras(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                // 设置下载监听器
                expressAd.setDownloadListener(new AppDownloadListener());
                // The base class's activity field may be null, so each callback checks it. A click
                // goes to onAdClicked, a show to onOaidSaved and a render success to onAdLoaded.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (activity != null) {
                            activity.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (activity != null) {
                            activity.onOaidSaved();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure is reported like a load error, but finishLoad runs
                        // first here.
                        finishLoad();
                        StringBuilder builder = TimingLogger.newBuilderWith(code);
                        loadAd(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, msg));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (activity != null) {
                            activity.onAdLoaded();
                        }
                    }
                });
                // Rendering starts only after the listeners are set, so the render result reaches
                // the handlers above.
                expressAd.render();
            }
        });
    }

    @Override
    public void bindActivity2(Activity activity) {
        // 广告 View 尚未挂载时添加到容器中
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (adCallback != null && adCallback.getContainer() != null) {
                adCallback.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public String getCodeId() {
        // The bidding token comes from a freshly built slot, so it reflects the current container
        // size and bid.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 9);
    }

    /**
     * Uses the container size only when both its width and height are positive, and the screen
     * size otherwise. For example, a container not yet laid out reports 0x0, so a 1080x2340 screen
     * gives the size. The express size is passed in dp, the image size in pixels.
     */
    public final AdSlot createAdSlot() {
        int width = AppContextHolder.getScreenWidth();
        int height = AppContextHolder.getScreenHeight();
        if (adCallback != null) {
            ViewGroup container = adCallback.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    width = containerWidth;
                    height = containerHeight;
                }
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(sceneTypeD)
                .setSupportDeepLink(true)
                // 单次广告请求返回的素材数量
                .setAdCount(1)
                .setExpressViewAcceptedSize(DisplayUtil2.pxToDp(width), DisplayUtil2.pxToDp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        // The bid is attached only when it is non-empty.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        applyPrimeRit(builder);
        return builder.build();
    }
}
