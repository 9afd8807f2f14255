package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * What a web container (the H5 activity or the embedded web view) lets its JS bridge drive: its ad slots,
 * loading and error states, pull-to-refresh, back handling and closing.
 */
public interface AdBannerController {
    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    Activity getActivity();

    /** Ends a running pull-to-refresh. */
    void refreshBanner();

    /** Starts a pull-to-refresh. */
    void showInterstitial();

    void close();

    void setBannerVisible(boolean visible);

    /** Loads the page again. */
    void destroy();

    /** Hides the loading view. */
    void pause();

    void resume();

    /** Shows the loading view. */
    void requestBannerAd();

    void loadNativeAd();

    void setNativeAdVisible(boolean visible);

    void setRefreshInterval(int mode);

    /** Whether the page handles the back key itself. */
    void setFullscreen(boolean enabled);

    /** Whether pull-to-refresh is on. */
    void setAutoRefresh(boolean enabled);
}
