/*
 * Reports the outcome of one high-eCPM ad load back to the HighEcpmPositionManager that owns it.
 * Both callbacks first clear the placement's loaded entry. On success the listener then records
 * the loader's info under the config's position type. Each path ends by asking the manager to
 * refresh the placement, passing a success flag.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

public class HighEcpmAdListener extends AdListenerBase {

    public final HighEcpmPositionManager owner;

    public final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config;

    public final String placement;

    public final AdCacheManager loader;

    public final String adUnitId;

    /**
     * The fqcn argument is stored as adUnitId, and source becomes owner.
     */
    public HighEcpmAdListener(HighEcpmPositionManager source, String fqcn, String placement, AdCacheManager loader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        super();
        this.owner = source;
        this.adUnitId = fqcn;
        this.placement = placement;
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void onAdFailed(String str) {
        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Failure only clears the placement and refreshes it with false; nothing is marked loaded.
        HighEcpmPositionManager.removeLoaded(owner, placement);
        HighEcpmPositionManager.refreshPosition(owner, false, placement, config);
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed milliseconds are logged only when they exceed this fixed threshold.
        if (elapsed > 1765441377660L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        HighEcpmPositionManager.removeLoaded(owner, placement);
        // The success order is removeLoaded, then markLoaded with the loader info, then
        // refreshPosition with true.
        HighEcpmPositionManager.markLoaded(owner, loader.getLoaderInfo(), config.getAdPositionType());
        HighEcpmPositionManager.refreshPosition(owner, true, placement, config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377660L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

}
