/*
 * Callable that returns the ad's video URL when the wrapper uses a custom video and holds an ad
 * object, and otherwise an empty string.
 */
package unnamed;

import java.util.concurrent.Callable;

public class VideoUrlCallable implements Callable {
    public final NativeAdWrapper source;

    public VideoUrlCallable(NativeAdWrapper source) {
        this.source = source;
    }

    @Override
    public Object call() {
        NativeAdWrapper wrapper = this.source;
        return wrapper.isUseCustomVideo() && wrapper.ksNativeAd != null ? wrapper.ksNativeAd.getVideoUrl() : "";
    }
}
