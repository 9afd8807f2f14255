/*
 * Receives Kuaishou native ad load results and hands them to the holder. A failure or an empty
 * result finishes the load and passes a message to loadAd. On success, the first ad is stored, its
 * media extras are applied, and it is wrapped together with the holder's activity. The activity is
 * then told that loading is done.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

/**
 * 加载回调
 */
public class AdLoadCallback implements KsLoadManager.NativeAdListener {
    public final KsNativeAdHolder loader;

    public AdLoadCallback(KsNativeAdHolder loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int errorCode, String msg) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        loader.finishLoad();
        StringBuilder builder = TimingLogger.newBuilderWith(errorCode);
        // The message is built from the error code followed by the SDK's message text.
        loader.loadAd(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, msg));
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> ksNativeAds) {
        // Only the first ad is used; a null list, an empty list or a null first entry all count as
        // failure.
        if (ksNativeAds == null || ksNativeAds.isEmpty() || ksNativeAds.get(0) == null) {
            loader.finishLoad();
            loader.loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loader.nativeAd = ksNativeAds.get(0);
        loader.applyExtras(KsNativeAdHolder.extractNativeAd(loader).getMediaExtraInfo());
        KsNativeAdWrapper callback = new KsNativeAdWrapper(KsNativeAdHolder.extractNativeAd(loader), loader.activity);
        loader.listener = callback;
        AdCallback5 appAdCallback = loader.activity;
        // The load notice is skipped when no activity is attached.
        if (appAdCallback != null) {
            loader.activity.onAdLoaded();//回调加载完毕监听
        }
    }


}
