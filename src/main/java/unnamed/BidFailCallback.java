package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

/** Answer of the Baidu SDK to the notice that a Baidu ad lost the bid: logged in debug builds. */
public final class BidFailCallback implements BiddingListener {
    public final BaseBiddingAdLoader adHost;

    public BidFailCallback(BaseBiddingAdLoader host) {
        this.adHost = host;
    }

    @Override
    public void onBiddingResult(boolean result, String message, HashMap extra) {
        if (AppInitializer.isDebugEnabled()) {
            adHost.logError(adHost.getConfig().getName() + " bid loss notice: " + result + " " + message);
        }
    }
}
