/*
 * Bidding callback bound to a single ad loader. Each result first requires the loader to be
 * non-null, and when debug mode is on it also reads the loader's configured name. Every call is
 * timed.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Objects;

public final class BiddingResultListener implements BiddingListener {
	public final BaseBiddingAdLoader adHost;

	public BiddingResultListener(BaseBiddingAdLoader host) {
		this.adHost = host;
	}

	@Override
	public final void onBiddingResult(boolean result, String message, HashMap extra) {
		AdLoader loader = this.adHost;
		// A null host throws NullPointerException here, before timing starts.
		Objects.requireNonNull(loader);
		long start = System.currentTimeMillis();
		if (AppInitializer.isDebugEnabled()) {
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			loader.getConfig().getName();
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			StringDecoder2.decode(new byte[]{}, new byte[]{});
		}

		// The elapsed time is printed only when it exceeds the fixed threshold.
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1765441367382L) {
			TimingLogger.printElapsed(elapsed, "", System.out);
		}
	}
}
