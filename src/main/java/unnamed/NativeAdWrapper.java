package unnamed;

import com.kwad.sdk.api.KsNativeAd;

/**
 * A Kuaishou native ad's wrapper, read on another thread: its result (ResultCallable4), its video's height
 * (VideoHeightCallable) and, when it plays the video itself, the video's address (VideoUrlCallable).
 */
public abstract class NativeAdWrapper {
    /** The wrapped ad (VideoHeightCallable's name for it). */
    public KsNativeAd nativeAd;
    /** The wrapped ad (VideoUrlCallable's name for it). */
    public KsNativeAd ksNativeAd;
    public boolean useCustomVideo;

    public abstract Object getResult();

    public boolean isUseCustomVideo() {
        return useCustomVideo;
    }
}
