/*
 * Loads one native ad through the com.qq.e unified native ad SDK, then exposes it to the shared
 * BaseNativeAd flow. onStart builds an SDK listener and requests a single ad. The first loaded
 * item is stored in adData2, and its eCPM and extras are reported to the base class. It is then
 * wrapped in a UnifiedNativeAd kept in the inherited listener field, and the activity callback is
 * told the ad loaded. A failed request instead reports a bid, finishes the load and hands an error
 * message to loadAd. Later calls (setCallback, getData, applyRoute, handleBid, resume, release)
 * all read adData2, so each depends on a prior successful load and most of them do nothing while
 * it is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.major.view.style.NativeAdStyle29$1;
import com.meldavia.wkdgv.major.view.style.NativeAdStyle29$2;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedAdLoader extends BaseNativeAd {

    /**
     * Stays null until onADLoaded receives a non-empty list and is only assigned there. Every
     * method that calls into it checks for null first, except getData and getAdData, which pass or
     * return it as it stands.
     */
    public NativeUnifiedADData adData2; // 实际对接公司输出的广告对象

    /**
     * Only hands every argument to BaseNativeAd. No request is made until onStart runs.
     */
    public NativeUnifiedAdLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 eventListener, AdContainer2 container, String sceneAdsdkId) {
        super(context, listener, positionConfigItem, eventListener, container, sceneAdsdkId);
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
        return true;
    }

    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
        return true;
    }

    @Override
    public AdListener setCallback(final AdListener listener) {
        long startTime = System.currentTimeMillis();

        if (listener instanceof BannerAdViewHolder) {//这里需要和NativeAdStyle29定义的holder对应。
            final BannerAdViewHolder mAdViewHolder = (BannerAdViewHolder) listener;
            long startTime2 = System.currentTimeMillis();

            if (adData2 != null) {
                // Without app info from the SDK, none of the four fields below is touched and the
                // holder keeps whatever text its views already had.
                if (adData2.getAppMiitInfo() != null) {
                    // A value is written only when the holder exposes the view and
                    // AppContextHolder.isEmpty rejects it as not empty, so an empty version leaves
                    // the view as it was.
                    String version = adData2.getAppMiitInfo().getVersionName();
                    long startTime3 = System.currentTimeMillis();

                    //广告应用版本号

                    if (mAdViewHolder.getAppVersionNameView() != null && !AppContextHolder.isEmpty(version)) {
                        ((TextView) (mAdViewHolder.getAppVersionNameView())).setText(version);
                    }
                    long endTime3 = System.currentTimeMillis();
                    long durationTime3 = endTime3 - startTime3;
                    if (durationTime3 > 1765441377914L) {
                        TimingLogger.printTime(durationTime3, "", System.out);
                    }
                    // Author name follows the same rule as the version: both a non-null view and a
                    // non-empty value are needed before setText runs.
                    String author = adData2.getAppMiitInfo().getAuthorName();
                    long startTime4 = System.currentTimeMillis();
                    //广告应用作者

                    if (mAdViewHolder.getAppAuthorNameView() != null && !AppContextHolder.isEmpty(author)) {
                        ((TextView) (mAdViewHolder.getAppAuthorNameView())).setText(author);
                    }
                    long endTime4 = System.currentTimeMillis();
                    long durationTime4 = endTime4 - startTime4;
                    if (durationTime4 > 1765441377914L) {
                        TimingLogger.printTime(durationTime4, "", System.out);
                    }
                    //隐私协议地址
                    String privacy = adData2.getAppMiitInfo().getPrivacyAgreement();
                    long startTime5 = System.currentTimeMillis();
                    if (!AppContextHolder.isEmpty(privacy)) {

                        // Unlike the version and author, this view is found by resource id inside
                        // the holder's container rather than through a holder getter. Its result
                        // is used without a null check, so the container must hold this id
                        // whenever the privacy value is non-empty.
                        final TextView nativeAdPolicyTxt = mAdViewHolder.container.findViewById(R.id.sceneadsdk_default_ad_app_policy);
                        nativeAdPolicyTxt.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The click handler is given the holder and the privacy string; the label
                        // text comes from StringDecoder2.decode.
                        nativeAdPolicyTxt.setOnClickListener(new NativeAdStyle29$2(mAdViewHolder, privacy));
                    }
                    long endTime5 = System.currentTimeMillis();
                    long durationTime5 = endTime5 - startTime5;
                    if (durationTime5 > 1765441377914L) {
                        TimingLogger.printTime(durationTime5, "", System.out);
                    }
                    //权限信息
                    String permission = adData2.getAppMiitInfo().getPermissionsUrl();
                    long startTime6 = System.currentTimeMillis();
                    if (!AppContextHolder.isEmpty(permission)) {

                        // Same pattern as the privacy entry: a non-empty permissions value needs
                        // this id present in the container, because the lookup result is used
                        // directly.
                        final TextView nativeAdPermissionTxt = mAdViewHolder.container.findViewById(R.id.sceneadsdk_default_ad_app_permissions);
                        nativeAdPermissionTxt.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        nativeAdPermissionTxt.setOnClickListener(new NativeAdStyle29$1(mAdViewHolder, permission));
                    }
                    long endTime6 = System.currentTimeMillis();
                    long durationTime6 = endTime6 - startTime6;
                    if (durationTime6 > 1765441377914L) {
                        TimingLogger.printTime(durationTime6, "", System.out);
                    }
                }
            }
            long endTime2 = System.currentTimeMillis();
            long durationTime2 = endTime2 - startTime2;
            if (durationTime2 > 1765441376469L) {
                TimingLogger.printTime(durationTime2, "", System.out);
            }
        }
        // Runs after the views are filled, on every path, including listeners that are not a
        // BannerAdViewHolder.
        AdListener result = super.setCallback(listener);
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }

        return result;
    }

    @Override
    public Object getData() throws Throwable {
        long startTime = System.currentTimeMillis();

        long startTime2 = System.currentTimeMillis();
        JSONObject result = parseResponse(adData2);
        long endTime2 = System.currentTimeMillis();
        long dur2 = endTime2 - startTime2;
        if (dur2 > 1765441376469L) {
            TimingLogger.printTime(dur2, "", System.out);
        }
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
        return result;
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // The listener is created before the request so the SDK can report back to it. The request
        // that follows asks for exactly one ad with loadData(1), and uses the token-taking
        // constructor only when adKey is non-empty.
        NativeADUnifiedListener adUnifiedListener = new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // The list is dereferenced directly, so the SDK must hand over a non-null list.
                long startTime2 = System.currentTimeMillis();
                //这里拉取的广告对象list有可能为空，后面检测为空，未空则请求失败。
                if (list.isEmpty()) {
                    long startTime4 = System.currentTimeMillis();
                    // An empty list only ends the load: unlike onNoAD, it sends no bid report and
                    // makes no loadAd call, and the activity callback is not told anything.
                    finishLoad();
                    long endTime4 = System.currentTimeMillis();
                    long dur4 = endTime4 - startTime4;
                    if (dur4 > 1765441376469L) {
                        TimingLogger.printTime(dur4, "", System.out);
                    }
                } else {
                    //默认取第一个广告对象输出
                    final NativeUnifiedADData data = list.get(0);
                    long startTime4 = System.currentTimeMillis();
                    // Must come before the getAdData calls below, because they read this field;
                    // moved later, they would return null or an older ad.
                    adData2 = data;
                    long endTime4 = System.currentTimeMillis();
                    long dur4 = endTime4 - startTime4;
                    if (dur4 > 1765441376469L) {
                        TimingLogger.printTime(dur4, "", System.out);
                    }
                    //上报广告
                    setPriceValue(getAdData(NativeUnifiedAdLoader.this).getECPM(), getAdData(NativeUnifiedAdLoader.this).getECPMLevel());
                    // The price is recorded from the ad's eCPM and eCPM level first, then the ad's
                    // extra info is applied to the loader.
                    applyExtras(getAdData(NativeUnifiedAdLoader.this).getExtraInfo());
                    NativeUnifiedADData loadedData = getAdData(NativeUnifiedAdLoader.this);
                    long startTime8 = System.currentTimeMillis();
                    // Two placement ids travel separately to the wrapper: the loader's own field
                    // and the one read from getConfig().
                    String loaderPlacementId = placementId;
                    long endTime8 = System.currentTimeMillis();
                    long dur8 = endTime8 - startTime8;
                    if (dur8 > 1765441376469L) {
                        TimingLogger.printTime(dur8, "", System.out);
                    }
                    String configPlacementId = getConfig().getPlacementId();
                    long startTime9 = System.currentTimeMillis();
                    String slotId = adSlotId;
                    long endTime9 = System.currentTimeMillis();
                    long dur9 = endTime9 - startTime9;
                    if (dur9 > 1765441376469L) {
                        TimingLogger.printTime(dur9, "", System.out);
                    }
                    long startTime10 = System.currentTimeMillis();
                    AdCallback5 eventListener = NativeUnifiedAdLoader.this.activity;
                    long endTime10 = System.currentTimeMillis();
                    long dur10 = endTime10 - startTime10;
                    if (dur10 > 1765441376469L) {
                        TimingLogger.printTime(dur10, "", System.out);
                    }
                    // The wrapper bundles the loaded ad, both placement ids, the slot id and the
                    // activity callback. Storing it in the inherited listener field is what later
                    // lets bindActivity2 attach a callback.
                    UnifiedNativeAd listener = new UnifiedNativeAd(loadedData, loaderPlacementId, configPlacementId, slotId, eventListener);
                    long startTime5 = System.currentTimeMillis();
                    NativeUnifiedAdLoader.this.listener = listener;
                    long endTime5 = System.currentTimeMillis();
                    long dur5 = endTime5 - startTime5;
                    if (dur5 > 1765441376469L) {
                        TimingLogger.printTime(dur5, "", System.out);
                    }
                    long startTime11 = System.currentTimeMillis();
                    // The inherited destroyed flag is set only on this success path, never on the
                    // empty-list or no-ad paths.
                    destroyed = true;
                    long endTime11 = System.currentTimeMillis();
                    long dur11 = endTime11 - startTime11;
                    if (dur11 > 1765441376469L) {
                        TimingLogger.printTime(dur11, "", System.out);
                    }
                    long startTime6 = System.currentTimeMillis();
                    AdCallback5 callback = NativeUnifiedAdLoader.this.activity;
                    long endTime6 = System.currentTimeMillis();
                    long dur6 = endTime6 - startTime6;
                    if (dur6 > 1765441376469L) {
                        TimingLogger.printTime(dur6, "", System.out);
                    }
                    // onAdLoaded is skipped when no activity callback is set, but the ad, price
                    // and wrapper above are still kept.
                    if (callback != null) {
                        long startTime7 = System.currentTimeMillis();
                        AdCallback5 loadedCallback = NativeUnifiedAdLoader.this.activity;
                        long endTime7 = System.currentTimeMillis();
                        long dur7 = endTime7 - startTime7;
                        if (dur7 > 1765441376469L) {
                            TimingLogger.printTime(dur7, "", System.out);
                        }
                        loadedCallback.onAdLoaded();
                    }
                }
                long endTime2 = System.currentTimeMillis();
                long dur2 = endTime2 - startTime2;
                if (dur2 > 1765441376468L) {
                    TimingLogger.printTime(dur2, "", System.out);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime2 = System.currentTimeMillis();
                sendBidRequest("", 0, 3);
                long startTime3 = System.currentTimeMillis();
                String tellChannel = adUnitId;
                long endTime3 = System.currentTimeMillis();
                long dur3 = endTime3 - startTime3;
                if (dur3 > 1765441376469L) {
                    TimingLogger.printTime(dur3, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adError.getErrorCode();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adError.getErrorMsg();
                long startTime4 = System.currentTimeMillis();
                finishLoad();
                long endTime4 = System.currentTimeMillis();
                long dur4 = endTime4 - startTime4;
                if (dur4 > 1765441376469L) {
                    TimingLogger.printTime(dur4, "", System.out);
                }
                // The error code and message are joined by the string StringDecoder2.decode
                // returns; for example, code 40 and message "empty" give "40", then that string,
                // then "empty".
                String errorMessage = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                long startTime5 = System.currentTimeMillis();
                loadAd(errorMessage);
                long endTime5 = System.currentTimeMillis();
                long dur5 = endTime5 - startTime5;
                if (dur5 > 1765441376469L) {
                    TimingLogger.printTime(dur5, "", System.out);
                }
                long endTime2 = System.currentTimeMillis();
                long dur2 = endTime2 - startTime2;
                if (dur2 > 1765441376468L) {
                    TimingLogger.printTime(dur2, "", System.out);
                }
            }
        };
        // 有竞价令牌时带令牌请求
        (TextUtils.isEmpty(adKey) ? new NativeUnifiedAD(application, adSlotId, adUnifiedListener)
                : new NativeUnifiedAD(application, adSlotId, adUnifiedListener, adKey))
                .loadData(1);
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.setCallback(new AdTask(NativeUnifiedAdLoader.this.activity, null) {
                @Override
                public void onAttached() {
                    long startTime = System.currentTimeMillis();
                    super.onAttached();
                    long endTime = System.currentTimeMillis();
                    long dur = endTime - startTime;
                    if (dur > 1765441376468L) {
                        TimingLogger.printTime(dur, "", System.out);
                    }
                }
            });
        }
        dismiss();
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        super.resume();
        if (adData2 != null) {
            adData2.resume();
        }
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
    }

    @Override
    public void applyRoute() {
        long startTime = System.currentTimeMillis();
        //广告联盟：通告竞价胜出价格
        if (adData2 != null) {
            adData2.sendWinNotification(this.loadValue);
        }
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
    }

    @Override
    public void handleBid(String tellChannel, int adECPM) {
        long startTime = System.currentTimeMillis();
        if (adData2 != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().getPlacementId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            //广告联盟：通告竞价失败
            adData2.sendLossNotification(adECPM, 1, tellChannel);
        }
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();
        if (adData2 != null) {
            adData2.destroy();//销毁广告
        }
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
    }

    /**
     * Static accessor the anonymous listener uses to read adData2. It returns null before a load
     * and throws NullPointerException for a null loader.
     */
    public static NativeUnifiedADData getAdData(NativeUnifiedAdLoader kmNativeLoader) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData result = kmNativeLoader.adData2;
        long endTime = System.currentTimeMillis();
        long dur = endTime - startTime;
        if (dur > 1765441376469L) {
            TimingLogger.printTime(dur, "", System.out);
        }
        return result;
    }
}
