/*
 * Reacts to a callback result on behalf of an AdRequest. It checks whether the request's position
 * type, ad key and page count match a rule, and switches the request's cache manager on or off for
 * its placement to match. It then maps each configured ad platform to 0.0, passes that map to the
 * request's populate method and marks the request ready. Each stage is timed, and an elapsed time
 * is printed only when it passes a fixed threshold.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class AdResultCallback implements Callback2 {
    public final AdRequest owner;
    @Override
    public final void onResult(Object o) {
        AdRequest request = this.owner;
        Boolean result = (Boolean) o;
        Objects.requireNonNull(request);
        long startTime = System.currentTimeMillis();
        // The match result is the only thing that decides whether caching is enabled for this
        // placement; with no cache manager it is not applied anywhere.
        boolean matched = RuleLookup.isMatched(request.positionType, request.adKey, request.getPageCount());
        long stepStart = System.currentTimeMillis();
        if (request.getCacheManager() != null) {
            request.getCacheManager().setEnabled(request.placementId, matched);
        }

        long elapsed = System.currentTimeMillis() - stepStart;
        if (elapsed > 1765441377657L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        stepStart = System.currentTimeMillis();
        // Each platform name becomes a key with starting value 0.0, so repeated platform names
        // collapse into one entry, and a missing position config or item list leaves the map
        // empty.
        HashMap<String, Double> platforms = new HashMap<>();
        if (request.positionConfig != null && request.positionConfig.getAdConfig() != null) {
            Iterator iterator = request.positionConfig.getAdConfig().iterator();

            while (iterator.hasNext()) {
                PositionConfigBean.PositionConfigItem item = (PositionConfigBean.PositionConfigItem) iterator.next();
                platforms.put(item.getAdPlatform(), 0.0D);
            }
        }

        elapsed = System.currentTimeMillis() - stepStart;
        if (elapsed > 1765441377657L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

        request.populate(platforms, request);
        // The ready flag is set only after populate returns, so an exception thrown from populate
        // leaves the request not ready.
        request.ready = true;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377657L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }

    }

    public AdResultCallback(AdRequest owner) {
        this.owner = owner;
    }
}
