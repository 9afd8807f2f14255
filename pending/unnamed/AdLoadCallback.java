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
        loader.markLoadFailed();
        StringBuilder builder = TextUtil.builderWith(errorCode);
        loader.reportLoadFailed(TextUtil.appendAndBuild(new byte[]{}, new byte[]{}, builder, msg));
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> ksNativeAds) {
        if (ksNativeAds == null || ksNativeAds.isEmpty() || ksNativeAds.get(0) == null) {
            loader.markLoadFailed();
            loader.reportLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loader.nativeAd = ksNativeAds.get(0);
        loader.setMediaExtraInfo(KsNativeAdHolder.nativeAdOf(loader).getMediaExtraInfo());
        KsNativeAdWrapper callback = new KsNativeAdWrapper(KsNativeAdHolder.nativeAdOf(loader), loader.adCallback);
        loader.adWrapper = callback;
        AdCallback5 appAdCallback = loader.adCallback;
        if (appAdCallback != null) {
            loader.adCallback.onAdLoaded();//回调加载完毕监听
        }
    }


}
