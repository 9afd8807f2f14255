/*
 * Requests one template banner ad through TTAdSdk, keeps the returned ad in mExpressAd and later
 * places its view into a container. release2 starts the request. On success the callback stores
 * the first ad, takes the best mediation eCPM to set a price and the winning network, tells the
 * listener the ad loaded, installs click/show/render and dislike listeners, and only then calls
 * render(). bindActivity2 depends on that stored ad to attach the view, and destroy3 releases it.
 * Load errors go to loadAd and finishLoad; missing views and render errors go to reportFailure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 穿山甲横幅广告加载器实现类。
 *
 * <p>继承 {@link BaseAdLoader}，通过 {@link TTAdNative#loadBannerExpressAd} 加载模板横幅广告，
 * 加载成功后调用 render() 渲染，并在 {@link #bindActivity2(Activity)} 中将广告视图添加到容器中。
 */
public class BannerAdLoader extends BaseAdLoader {

    /**
     * The loaded banner, written only by the load-success callback and read by bindActivity2,
     * destroy3 and every listener through getExpressAd; it stays null until a load succeeds.
     */
    public TTNativeExpressAd mExpressAd;

    /**
     * 构造函数
     *
     * @param context        上下文
     * @param activity       广告回调接口
     * @param positionConfig 该广告位的配置信息
     * @param eventCallback  广告事件回调接口
     * @param adCallback     提供广告视图容器
     * @param slot           传给父类的字符串参数
     */
    public BannerAdLoader(Context context, AdListener3 activity, PositionConfigBean.PositionConfigItem positionConfig, AdCallback5 eventCallback,
                        AdContainer2 adCallback, String slot) {
        // All arguments are passed unchanged to BaseAdLoader, which holds the fields used below
        // such as activity, adCallback, adSlotId and placementId.
        super(context, activity, positionConfig, eventCallback, adCallback, slot);
    }

    /**
     * Reads the field at call time rather than capturing it, so each listener acts on whichever ad
     * is stored when it fires; the result is null before the first successful load.
     */
    public static TTNativeExpressAd getExpressAd(BannerAdLoader loader) {
        long startTime = System.currentTimeMillis();
        TTNativeExpressAd ad = loader.mExpressAd;
        long cost = System.currentTimeMillis() - startTime;
        // The timing pattern repeated throughout: measure the elapsed milliseconds around a step
        // and pass them to TimingLogger only when they exceed the fixed threshold.
        if (cost > 1765441375759L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return ad;
    }

    /**
     * Reports this loader as the banner kind, so shared code can tell it apart from other ad
     * types.
     */
    @Override
    public AdType2 getHolder() {
        long startTime = System.currentTimeMillis();
        AdType2 type = AdType2.BANNER;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765441375758L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
        return type;
    }

    /**
     * Runs the base cleanup first, then releases the TTAdSdk ad; the null check covers a loader
     * that was destroyed before any load succeeded.
     */
    @Override
    public void destroy3() {
        long startTime = System.currentTimeMillis();
        super.destroy3();
        if (mExpressAd != null) {
            mExpressAd.destroy();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765441375759L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    /**
     * 将广告视图添加到 {@link AdContainer2} 提供的容器中进行展示。
     *
     * <p>若广告、广告视图或容器不存在，上报失败（errCode=-500）。
     */
    @Override
    public void bindActivity2(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Binding before a successful load takes this branch: requestAd is called, then the
        // failure is reported with code -500, and the method returns without touching the
        // container.
        if (mExpressAd == null) {
            requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportFailure(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765441375758L) {
                TimingLogger.logElapsed(cost, "", System.out);
            }
            return;
        }
        // The express view may be null even when the ad object exists, so it is checked together
        // with the container below.
        View adView = mExpressAd.getExpressAdView();
        // The container is fetched again for each use rather than kept in a local; a null from any
        // of these calls would fail, so the first call is the guard.
        if (adView != null && adCallback.fetchUserInfo() != null) {
            // Existing children are removed first, so repeated binds leave exactly one banner view
            // in the container instead of stacking copies.
            adCallback.fetchUserInfo().removeAllViews();
            adCallback.fetchUserInfo().addView(adView);
        } else {
            // A missing view and a missing container share this path and the same -500 code as the
            // no-ad case, so the caller cannot tell the three cases apart by code.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportFailure(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765441375759L) {
            TimingLogger.logElapsed(cost, "", System.out);
        }
    }

    @Override
    public void release2() {
        // Starts a load. With no activity2 the request fails locally; otherwise the ad is
        // requested asynchronously and this method returns before any callback runs.
        long startTJamba = System.currentTimeMillis();
        // TTAdSdk needs an Activity to create its TTAdNative, so a null activity2 ends the load at
        // once instead of reaching the SDK.
        if (activity2 == null) {
            // The error text includes placementId, so failures can be matched to their slot in
            // logs and in the debug toast.
            String errorM = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Here finishLoad runs before loadAd reports the error; the onError callback below
            // calls them in the opposite order.
            finishLoad();
            loadAd(errorM);
            // The toast is shown only when AppInitializer reports debug mode, so release builds
            // fail silently apart from the loadAd report.
            if (AppInitializer.isDebugEnabled()) {
                Toast.makeText(context, TimingLogger.appendThreeReturn(new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})), placementId, " ", errorM), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A new TTAdNative is created for each request from the current activity2 rather than
            // cached.
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity2);
            boolean hasMuted = false;
            // Mute is set only when limit equals 1; for example limit 0 or 2 leaves hasMuted false
            // and the mediation slot requests sound.
            if (limit == 1) {
                hasMuted = true;
            }

            // Asks for one ad under adSlotId with an accepted image size of 300 by 150 dp,
            // converted to pixels for the device density by DisplayUtil.dp2px; the mediation slot
            // enables bid notification, allows a close button and applies the mute flag.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(adSlotId).setAdCount(1).setImageAcceptedSize(
                    DisplayUtil.dp2px(300.0F), DisplayUtil.dp2px(150.0F)).
                    setMediationAdSlot(
                            new MediationAdSlot.Builder().setBidNotify(true).setAllowShowCloseBtn(true).setMuted(hasMuted).build()
                    ).build();

            // The listener runs later on the SDK's callback, so all state it needs is read from
            // the loader fields at that time.
            adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int i, String s) {
                    long startTime = System.currentTimeMillis();
                    // The SDK error code i and message s are combined by TimingLogger into the
                    // single text that loadAd receives.
                    StringBuilder builder = TimingLogger.newBuilderWith(i);
                    String errorMessage = TimingLogger.buildErrorMessage(new byte[]{}, new byte[]{}, builder, s);
                    AdLoader loader = BannerAdLoader.this;
                    long readStart = System.currentTimeMillis();
                    String adUnit = loader.adUnitId;
                    long readCost = System.currentTimeMillis() - readStart;
                    if (readCost > 1765441375759L) {
                        TimingLogger.logElapsed(readCost, "", System.out);
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdLoader loader1 = BannerAdLoader.this;
                    long loadStart = System.currentTimeMillis();
                    // Reports the failed load with the combined message before finishLoad closes
                    // the request.
                    loader1.loadAd(errorMessage);
                    long loadCost = System.currentTimeMillis() - loadStart;
                    if (loadCost > 1765441375759L) {
                        TimingLogger.logElapsed(loadCost, "", System.out);
                    }
                    // 广告请求结束
                    AdLoader loader2 = BannerAdLoader.this;
                    long finishStart = System.currentTimeMillis();
                    // Marks the request as finished after the error report, so a later release2
                    // can start a fresh load.
                    loader2.finishLoad();
                    long finishCost = System.currentTimeMillis() - finishStart;
                    if (finishCost > 1765441375759L) {
                        TimingLogger.logElapsed(finishCost, "", System.out);
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1765441375758L) {
                        TimingLogger.logElapsed(cost, "", System.out);
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // Runs once per successful request; the order below matters because everything
                    // after the store reads the ad back through getExpressAd.
                    long startTime = System.currentTimeMillis();
                    AdLoader loader = BannerAdLoader.this;
                    long readStart = System.currentTimeMillis();
                    String adUnit = loader.adUnitId;
                    long readCost = System.currentTimeMillis() - readStart;
                    if (readCost > 1765441375759L) {
                        TimingLogger.logElapsed(readCost, "", System.out);
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    BannerAdLoader bannerLoader = BannerAdLoader.this;
                    // Only the first ad is used, since the slot asks for a count of one; an empty
                    // list would make get(0) throw IndexOutOfBoundsException.
                    TTNativeExpressAd ad = list.get(0);
                    long setStart = System.currentTimeMillis();
                    // Must be stored before the getExpressAd calls below, which would otherwise
                    // return null and throw on the mediation lookup.
                    bannerLoader.mExpressAd = ad;
                    long setCost = System.currentTimeMillis() - setStart;
                    if (setCost > 1765441375759L) {
                        TimingLogger.logElapsed(setCost, "", System.out);
                    }
                    // getBestEcpm gives the highest bid the mediation layer saw for this load, and
                    // may be null when no eCPM is available.
                    MediationAdEcpmInfo mediationAdEcpmInfo = BannerAdLoader.getExpressAd(BannerAdLoader.this)
                            .getMediationManager().getBestEcpm();

                    // Stays null when no eCPM is reported, which later selects a price of 0.0 and
                    // skips the network configuration.
                    EcpmInfo ecpmInfo = null;
                    if (mediationAdEcpmInfo != null) {
                        ecpmInfo = new EcpmInfo();
                        ecpmInfo.sdkName = mediationAdEcpmInfo.getSdkName();
                        ecpmInfo.slotId = mediationAdEcpmInfo.getSlotId();
                        // The SDK gives eCPM as a string, so parsePrice turns it into the number
                        // kept in ecpmInfo.ecpm.
                        ecpmInfo.ecpm = BannerAdLoader.this.parsePrice(mediationAdEcpmInfo.getEcpm());
                        AdLoader infoLoader = BannerAdLoader.this;
                        long infoStart = System.currentTimeMillis();
                        String infoUnit = infoLoader.adUnitId;
                        long infoCost = System.currentTimeMillis() - infoStart;
                        if (infoCost > 1765441375759L) {
                            TimingLogger.logElapsed(infoCost, "", System.out);
                        }
                        String infoStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo;
                    }
                    // Falls back to 0.0 when no mediation info was available, so a price is always
                    // defined for the step below.
                    double price = ecpmInfo != null ? ecpmInfo.ecpm : 0.0;
                    // The price is set only while canLoad() allows it; otherwise the loader keeps
                    // its previous price.
                    if (BannerAdLoader.this.canLoad()) {
                        BannerAdLoader priceLoader = BannerAdLoader.this;
                        // The load price goes through centsToYuan, while onAdShow converts its
                        // eCPM with parseFenPrice instead.
                        Double price2 = priceLoader.centsToYuan(price);
                        long priceStart = System.currentTimeMillis();
                        priceLoader.setPrice(price2);
                        long priceCost = System.currentTimeMillis() - priceStart;
                        if (priceCost > 1765441375759L) {
                            TimingLogger.logElapsed(priceCost, "", System.out);
                        }
                    }

                    // The winning network and slot are configured only when a non-empty SDK name
                    // was reported.
                    if (ecpmInfo != null && !TextUtils.isEmpty(ecpmInfo.sdkName)) {
                        BannerAdLoader.this.configure(ecpmInfo.sdkName, ecpmInfo.slotId);
                    }

                    // 广告请求成功回调
                    AdLoader listenerLoader = BannerAdLoader.this;
                    long listenerStart = System.currentTimeMillis();
                    // The listener may be null, so it is checked before onAdLoaded; the ad still
                    // goes on to render without one.
                    AdCallback5 adListener = listenerLoader.activity;
                    long listenerCost = System.currentTimeMillis() - listenerStart;
                    if (listenerCost > 1765441375759L) {
                        TimingLogger.logElapsed(listenerCost, "", System.out);
                    }
                    if (adListener != null) {
                        AdLoader loadedLoader = BannerAdLoader.this;
                        long loadedStart = System.currentTimeMillis();
                        AdCallback5 loadedListener = loadedLoader.activity;
                        long loadedCost = System.currentTimeMillis() - loadedStart;
                        if (loadedCost > 1765441375759L) {
                            TimingLogger.logElapsed(loadedCost, "", System.out);
                        }
                        loadedListener.onAdLoaded();
                    }

                    // Interaction listeners are attached before render() is called at the end, so
                    // render success or failure events are not missed.
                    BannerAdLoader.getExpressAd(BannerAdLoader.this).setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        // 广告被点击
                        @Override
                        public void onAdClicked(View view, int type) {
                            // Forwards a click to the loader's listener only when one is set; the
                            // SDK view and type arguments are not used.
                            long startTime = System.currentTimeMillis();
                            AdLoader loader = BannerAdLoader.this;
                            long readStart = System.currentTimeMillis();
                            String adUnit = loader.adUnitId;
                            long readCost = System.currentTimeMillis() - readStart;
                            if (readCost > 1765441375759L) {
                                TimingLogger.logElapsed(readCost, "", System.out);
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            AdLoader loader1 = BannerAdLoader.this;
                            long listenerStart = System.currentTimeMillis();
                            AdCallback5 adListener = loader1.activity;
                            long listenerCost = System.currentTimeMillis() - listenerStart;
                            if (listenerCost > 1765441375759L) {
                                TimingLogger.logElapsed(listenerCost, "", System.out);
                            }
                            if (adListener != null) {
                                AdLoader loader2 = BannerAdLoader.this;
                                long clickStart = System.currentTimeMillis();
                                AdCallback5 clickListener = loader2.activity;
                                long clickCost = System.currentTimeMillis() - clickStart;
                                if (clickCost > 1765441375759L) {
                                    TimingLogger.logElapsed(clickCost, "", System.out);
                                }
                                clickListener.onAdClicked();
                            }
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1765441375757L) {
                                TimingLogger.logElapsed(cost, "", System.out);
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            // On display the price is refined from the eCPM of the ad actually
                            // shown, which can differ from the best eCPM used at load time.
                            long startTime = System.currentTimeMillis();
                            AdLoader loader = BannerAdLoader.this;
                            long readStart = System.currentTimeMillis();
                            String adUnit = loader.adUnitId;
                            long readCost = System.currentTimeMillis() - readStart;
                            if (readCost > 1765441375759L) {
                                TimingLogger.logElapsed(readCost, "", System.out);
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // getShowEcpm reflects the network that filled the impression and may
                            // be null.
                            MediationAdEcpmInfo adEcpmInfo = getExpressAd(BannerAdLoader.this).getMediationManager().getShowEcpm();
                            if (adEcpmInfo != null) {
                                AdLoader loader1 = BannerAdLoader.this;
                                long unitStart = System.currentTimeMillis();
                                String adUnit3 = loader1.adUnitId;
                                long unitCost = System.currentTimeMillis() - unitStart;
                                if (unitCost > 1765441375759L) {
                                    TimingLogger.logElapsed(unitCost, "", System.out);
                                }
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                adEcpmInfo.getEcpm();
                                // parseFenPrice converts the shown eCPM string directly, unlike
                                // the load path, which uses parsePrice followed by centsToYuan.
                                double realPrice = BannerAdLoader.this.parseFenPrice(adEcpmInfo.getEcpm());
                                // As at load time, the refined price replaces the earlier one only
                                // while canLoad() allows it.
                                if (BannerAdLoader.this.canLoad()) {
                                    AdLoader priceLoader = BannerAdLoader.this;
                                    Double price3 = realPrice;
                                    long priceStart = System.currentTimeMillis();
                                    priceLoader.setPrice(price3);
                                    long priceCost = System.currentTimeMillis() - priceStart;
                                    if (priceCost > 1765441375759L) {
                                        TimingLogger.logElapsed(priceCost, "", System.out);
                                    }
                                }
                                // Configures with the shown network and slot and passes the full
                                // eCPM info on, both without checking the SDK name for emptiness
                                // as the load path does.
                                BannerAdLoader.this.configure(adEcpmInfo.getSdkName(), adEcpmInfo.getSlotId());
                                BannerAdLoader.this.onEcpmInfo(adEcpmInfo);
                            } else {
                                // Without show eCPM the tracker records -1.0 instead of a price,
                                // keeping that case apart from a real zero price.
                                BannerAdLoader.this.createTracker().recordPrice(-1.0);
                            }
                            AdLoader loader1 = BannerAdLoader.this;
                            long listenerStart = System.currentTimeMillis();
                            AdCallback5 adListener = loader1.activity;
                            long listenerCost = System.currentTimeMillis() - listenerStart;
                            if (listenerCost > 1765441375759L) {
                                TimingLogger.logElapsed(listenerCost, "", System.out);
                            }
                            if (adListener != null) {
                                AdLoader loader2 = BannerAdLoader.this;
                                long showStart = System.currentTimeMillis();
                                AdCallback5 showListener = loader2.activity;
                                long showCost = System.currentTimeMillis() - showStart;
                                if (showCost > 1765441375759L) {
                                    TimingLogger.logElapsed(showCost, "", System.out);
                                }
                                // The show event reaches the listener through onOaidSaved, and
                                // only when a listener is set.
                                showListener.onOaidSaved();
                            }
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1765441375757L) {
                                TimingLogger.logElapsed(cost, "", System.out);
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String s, int errCode) {
                            long startTime = System.currentTimeMillis();
                            // The render error code and message are combined the same way as in
                            // onError to form the failure text.
                            StringBuilder builder = TimingLogger.newBuilderWith(errCode);
                            String erWDax = TimingLogger.buildErrorMessage(new byte[]{}, new byte[]{}, builder, s);
                            AdLoader unR = BannerAdLoader.this;
                            long readStart = System.currentTimeMillis();
                            String ountV = unR.adUnitId;
                            long readCost = System.currentTimeMillis() - readStart;
                            if (readCost > 1765441375759L) {
                                TimingLogger.logElapsed(readCost, "", System.out);
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            AdLoader renderUn = BannerAdLoader.this;
                            long listenerStart = System.currentTimeMillis();
                            AdCallback5 sda = renderUn.activity;
                            long listenerCost = System.currentTimeMillis() - listenerStart;
                            if (listenerCost > 1765441375759L) {
                                TimingLogger.logElapsed(listenerCost, "", System.out);
                            }
                            // The render failure is reported only when a listener exists; with
                            // none the failure is dropped.
                            if (sda != null) {
                                // 广告渲染失败
                                BannerAdLoader.this.reportFailure(errCode, erWDax);
                            }
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1765441375757L) {
                                TimingLogger.logElapsed(cost, "", System.out);
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // Only timing is done here; the rendered view is not placed in the
                            // container until bindActivity2 runs, and bindActivity2 checks only
                            // that an ad and view exist.
                            long startTime = System.currentTimeMillis();
                            AdLoader loader = BannerAdLoader.this;
                            long readStart = System.currentTimeMillis();
                            String adUnit = loader.adUnitId;
                            long readCost = System.currentTimeMillis() - readStart;
                            if (readCost > 1765441375759L) {
                                TimingLogger.logElapsed(readCost, "", System.out);
                            }
                            long cost = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                            if (cost > 1765441375757L) {
                                TimingLogger.logElapsed(cost, "", System.out);
                            }
                        }
                    });

                    // The dislike dialog is tied to activity2, the same activity used to create
                    // the TTAdNative for this request.
                    BannerAdLoader.getExpressAd(BannerAdLoader.this).setDislikeCallback(BannerAdLoader.this.activity2, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onCancel() {
                            // Cancelling the dislike dialog changes nothing; the banner stays in
                            // place.
                            long startTime = System.currentTimeMillis();
                            AdLoader unit = BannerAdLoader.this;
                            long readStart = System.currentTimeMillis();
                            String adUnit = unit.adUnitId;
                            long readCost = System.currentTimeMillis() - readStart;
                            if (readCost > 1765441375759L) {
                                TimingLogger.logElapsed(readCost, "", System.out);
                            }
                            long cost = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                            if (cost > 1765441375758L) {
                                TimingLogger.logElapsed(cost, "", System.out);
                            }
                        }

                        @Override
                        public void onSelected(int i, String s, boolean z) {
                            // Choosing a dislike reason removes the banner and reports a close;
                            // the index, reason text and flag from the SDK are not used.
                            long startTime = System.currentTimeMillis();
                            AdLoader n = BannerAdLoader.this;
                            long readStart = System.currentTimeMillis();
                            String na = n.adUnitId;
                            long readCost = System.currentTimeMillis() - readStart;
                            if (readCost > 1765441375759L) {
                                TimingLogger.logElapsed(readCost, "", System.out);
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            AdLoader containerLoader = BannerAdLoader.this;
                            long containerStart = System.currentTimeMillis();
                            // The container is read from the loader fields again because this
                            // callback can run long after the load finished.
                            AdContainer2 adCallback = containerLoader.adCallback;
                            long containerCost = System.currentTimeMillis() - containerStart;
                            if (containerCost > 1765441375759L) {
                                TimingLogger.logElapsed(containerCost, "", System.out);
                            }
                            // 用户选择不喜欢后移除广告视图
                            if (adCallback.fetchUserInfo() != null) {
                                AdLoader clearLoader = BannerAdLoader.this;
                                long clearStart = System.currentTimeMillis();
                                AdContainer2 clearCallback = clearLoader.adCallback;
                                long clearCost = System.currentTimeMillis() - clearStart;
                                if (clearCost > 1765441375759L) {
                                    TimingLogger.logElapsed(clearCost, "", System.out);
                                }
                                // Removing all children clears the banner that bindActivity2
                                // added; a null container skips this and only the close is
                                // reported.
                                clearCallback.fetchUserInfo().removeAllViews();
                            }
                            AdLoader listenerLoader = BannerAdLoader.this;
                            long listenerStart = System.currentTimeMillis();
                            AdCallback5 actss = listenerLoader.activity;
                            long listenerCost = System.currentTimeMillis() - listenerStart;
                            if (listenerCost > 1765441375759L) {
                                TimingLogger.logElapsed(listenerCost, "", System.out);
                            }
                            if (actss != null) {
                                AdLoader closeLoader = BannerAdLoader.this;
                                long closeStart = System.currentTimeMillis();
                                AdCallback5 feaa = closeLoader.activity;
                                long closeCost = System.currentTimeMillis() - closeStart;
                                if (closeCost > 1765441375759L) {
                                    TimingLogger.logElapsed(closeCost, "", System.out);
                                }
                                // The close goes to the listener only when one is set, after the
                                // view has already been removed.
                                feaa.onAdClosed();
                            }
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1765441375758L) {
                                TimingLogger.logElapsed(cost, "", System.out);
                            }
                        }

                        @Override
                        public void onShow() {
                            // The dislike dialog being shown only triggers timing, with no effect
                            // on the ad or listener.
                            long startTime = System.currentTimeMillis();
                            AdLoader r25 = BannerAdLoader.this;
                            long readStart = System.currentTimeMillis();
                            String unitId4 = r25.adUnitId;
                            long readCost = System.currentTimeMillis() - readStart;
                            if (readCost > 1765441375759L) {
                                TimingLogger.logElapsed(readCost, "", System.out);
                            }
                            long cost = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                            if (cost > 1765441375758L) {
                                TimingLogger.logElapsed(cost, "", System.out);
                            }
                        }
                    });

                    // Called last, after the ad is stored and every listener is set, so
                    // bindActivity2 can attach the view even before render success arrives.
                    BannerAdLoader.getExpressAd(BannerAdLoader.this).render();
                    long costJbamba = System.currentTimeMillis() - startTime;
                    if (costJbamba > 1765441375758L) {
                        TimingLogger.logElapsed(costJbamba, "", System.out);
                    }
                }
            });
        }
        // This timing covers only the synchronous part of the method, not the later SDK callbacks.
        long endTJamba = System.currentTimeMillis();
        long costTJamba = endTJamba - startTJamba;
        if (costTJamba > 1765441375758L) {
            TimingLogger.logElapsed(costTJamba, "", System.out);
        }
    }
}
