/*
 * Contract for a splash ad source: initialize with a context, set a listener, load by position id,
 * show, report bid results, win or loss, and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface SplashAdManager {

    AsyncAdBase<?> getSplashAd(Activity activity);

    void setListener(AdEventListener listener);

    void init(Context context);

    void notifyBidResult(@Nullable String auctionToken, double priceCpm);

    void loadAd(String posid);

    void show();

    void notifyWin(@Nullable String auctionToken, double priceCpm);

    void notifyLoss(String posid);

    void destroy();

}
