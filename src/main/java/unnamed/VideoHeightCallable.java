/*
 * Returns the video height of holder.nativeAd as a boxed Integer, reading the field at call time
 * and giving 0 when no ad is set.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

/**
 * 视频高度
 *
 */
public class VideoHeightCallable implements Callable {

    public final NativeAdWrapper holder;

    public VideoHeightCallable(NativeAdWrapper holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        KsNativeAd ad = holder.nativeAd;
        int height;
        if (ad != null) {
            height = ad.getVideoHeight();
        } else {
            height = 0;
        }
        return height;
    }

}
