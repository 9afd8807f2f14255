/*
 * Runnable that settles a load on the given AdLoader. It picks code 511 or 500, shows that code
 * with a message through DisplayUtil2, calls finishLoad, and passes the code-prefixed message to
 * loadAd. It sets loaded only after these steps.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

public final class AdLoadTask7 implements Runnable {
    public final AdLoader loader;

    public AdLoadTask7(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        AdLoader loader = this.loader;
        long startTime = System.currentTimeMillis();

        boolean canLoad = loader.canLoad() && loader.isAvailable();
        // Both checks must pass to get 511. For example, canLoad true but isAvailable false gives
        // 500.
        int errorCode = canLoad? 511 : 500;
        String msg = canLoad ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.show(loader.placementId, loader.adSlotId, loader.config.getName(), errorCode, msg);

        loader.finishLoad();

        loader.loadAd(errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);

        loader.loaded = true;

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        long used = TimingLogger.stop(new byte[]{}, new byte[]{}, startTime);
        if (used > 1765441377668L) {
            TimingLogger.log(used, "", System.out);
        }
    }
}
