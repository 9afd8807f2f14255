/*
 * Loads one native ad from the TTAdSdk native API for a bidding slot and hands it on to the ad
 * framework. onStart builds an AdSlot with createAdSlot and requests ads. On success it keeps the
 * first ad in nativeAd, saves its media extra info, wraps it as the current listener and tells the
 * activity callback; on an error or an empty result it calls finishLoad, then loadAd with an error
 * text. getCodeId gets a bidding token from the same kind of slot, getData reads JSON out of the
 * loaded ad, and destroy3 releases the ad before the base cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeAdLoader2 extends BaseBiddingLoader {

    /**
     * Holds the ad from the last successful load. It stays null until onNativeAdLoad receives a
     * non-empty list and is released in destroy3.
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader2(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem config, AdCallback5 activity, AdContainer2 adContainer, String adUnitId) {
        super(context, listener, config, activity, adContainer, adUnitId);
    }

    @Override
    public void destroy3() {
        // Each method here records a start time and prints the elapsed milliseconds through
        // TimingLogger only when they exceed a fixed threshold constant.
        long startTime = System.currentTimeMillis();
        final TTNativeAd ad = nativeAd;
        // No ad is released if none was loaded, but the base cleanup still runs afterwards.
        if (ad != null) {
            ad.destroy();
        }
        super.destroy3();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
    }

    public final AdSlot createAdSlot() {
        long startTime = System.currentTimeMillis();
        // The slot uses sceneTypeD as the code id, accepts 600 by 257 images and asks for a single
        // ad, which fits the single ads.get(0) taken on load.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(sceneTypeD)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // TextUtils.isEmpty is true for both null and an empty string, so the bid is attached only
        // when it has a real value.
        if (!android.text.TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        // applyPrimeRit runs on the builder before build, so whatever it sets becomes part of the
        // returned slot.
        applyPrimeRit(builder);
        AdSlot slot = builder.build();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
        return slot;
    }

    @Override
    public Object getData() throws Throwable {
        // The reflective result is cast to JSONObject, so the final invoked method must return a
        // JSONObject or null, or a ClassCastException is thrown.
        long startTime = System.currentTimeMillis();
        long innerStartTime = System.currentTimeMillis();
        // Reads two nested fields of the native ad by reflection, then calls a method on the result
        JSONObject json = (JSONObject) ReflectHelper.wrap(ReflectHelper.wrap(ReflectHelper.wrap(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value)
                .invoke(StringDecoder.decode(new byte[]{}, new byte[]{})).value;
        long innerDuration = System.currentTimeMillis() - innerStartTime;
        if (innerDuration > 1765441370856L) TimingLogger.printElapsed(innerDuration, "", System.out);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
        return json;
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // Every call to onStart creates a new native loader through the inherited createAdNative2.
        TTAdNative mTTAdNative = createAdNative2();

        // Results are delivered to the anonymous listener, and both of its failure branches end
        // the load with finishLoad before reporting through loadAd.
        mTTAdNative.loadNativeAd(createAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                long localStartTime = System.currentTimeMillis();
                finishLoad();
                long duration = System.currentTimeMillis() - localStartTime;
                if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                // The error text begins with the SDK error code, followed by a decoded piece and
                // then the SDK message.
                String error = TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, message);
                localStartTime = System.currentTimeMillis();
                loadAd(error);
                duration = System.currentTimeMillis() - localStartTime;
                if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
                duration = System.currentTimeMillis() - startTime;
                if (duration > 1765441370855L) TimingLogger.printElapsed(duration, "", System.out);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long startTime = System.currentTimeMillis();
                // An empty list is treated as a failure with a fixed decoded message, so
                // ads.get(0) below is reached only when at least one ad is present.
                if (ads.isEmpty()) {
                    long localStartTime = System.currentTimeMillis();
                    finishLoad();
                    long duration = System.currentTimeMillis() - localStartTime;
                    if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
                    String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                    localStartTime = System.currentTimeMillis();
                    loadAd(error);
                    duration = System.currentTimeMillis() - localStartTime;
                    if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
                    duration = System.currentTimeMillis() - startTime;
                    if (duration > 1765441370855L) TimingLogger.printElapsed(duration, "", System.out);
                    return;
                }
                // Only the first ad is kept, and any further ads in the list are ignored.
                TTNativeAd selected = ads.get(0);
                long localStartTime = System.currentTimeMillis();
                nativeAd = selected;
                long localDuration = System.currentTimeMillis() - localStartTime;
                if (localDuration > 1765441370856L) TimingLogger.printElapsed(localDuration, "", System.out);
                // nativeAd was assigned just above, so getNativeAd returns the selected ad, and
                // that ad's media extra info is stored through saveExtras.
                saveExtras(getNativeAd(NativeAdLoader2.this).getMediaExtraInfo());
                TTNativeAd loadedAd = getNativeAd(NativeAdLoader2.this);
                localStartTime = System.currentTimeMillis();
                AdCallback5 callback = activity;
                localDuration = System.currentTimeMillis() - localStartTime;
                if (localDuration > 1765441370856L) TimingLogger.printElapsed(localDuration, "", System.out);
                // The wrapper ties the loaded ad to the activity callback and to this loader, and
                // it becomes the current listener before onAdLoaded fires.
                PangleNativeAdWrapper wrapper = new PangleNativeAdWrapper(loadedAd, callback, NativeAdLoader2.this);
                localStartTime = System.currentTimeMillis();
                listener = wrapper;
                localDuration = System.currentTimeMillis() - localStartTime;
                if (localDuration > 1765441370856L) TimingLogger.printElapsed(localDuration, "", System.out);
                localStartTime = System.currentTimeMillis();
                String unitId = adUnitId;
                localDuration = System.currentTimeMillis() - localStartTime;
                if (localDuration > 1765441370856L) TimingLogger.printElapsed(localDuration, "", System.out);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                localStartTime = System.currentTimeMillis();
                AdCallback5 loadedCallback = activity;
                long loadDuration = System.currentTimeMillis() - localStartTime;
                if (loadDuration > 1765441370856L) TimingLogger.printElapsed(loadDuration, "", System.out);
                // onAdLoaded is sent only when an activity callback is set, and the field is read
                // again for the call itself.
                if (loadedCallback != null) {
                    localStartTime = System.currentTimeMillis();
                    AdCallback5 currentCallback = activity;
                    localDuration = System.currentTimeMillis() - localStartTime;
                    if (localDuration > 1765441370856L) TimingLogger.printElapsed(localDuration, "", System.out);
                    currentCallback.onAdLoaded();
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765441370855L) TimingLogger.printElapsed(duration, "", System.out);
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
    }

    @Override
    public void bindActivity2(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing goes through the inherited showNativeInteraction with the given Activity.
        showNativeInteraction(activity);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
    }

    public static TTNativeAd getNativeAd(NativeAdLoader2 loader) {
        long startTime = System.currentTimeMillis();
        TTNativeAd result = loader.nativeAd;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
        return result;
    }

    @Override
    public String getCodeId() {
        long startTime = System.currentTimeMillis();
        // The bidding token comes from a slot built exactly as for loading, so its code id and bid
        // match what onStart would request.
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 2);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441370856L) TimingLogger.printElapsed(duration, "", System.out);
        return token;
    }
}
