/*
 * Builds the waterfall manager's ad items, sorts them by eCPM, assigns ranks, loads ads from the
 * ranked list on the current thread, then posts the callback and result to the main thread in a
 * ResultDispatcher2. The run is timed and printed only past a fixed threshold.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class FetchTask3 implements Runnable {
    public final AdWaterfallManager owner;
    public final ResultCallback8 callback;

    @Override
    public final void run() {
        AdWaterfallManager owner = this.owner;
        ResultCallback8 callback = this.callback;
        Objects.requireNonNull(owner);
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        List<AdLoadEntry> list = owner.assignRanks(owner.sortByEcpm(owner.buildItems(), new AdWaterfallManager.EcpmComparator()));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        list.size();
        // loadAds finishes before posting, so only delivery happens on the main thread.
        ThreadUtils.postOnMainThread(new ResultDispatcher2(callback, owner.loadAds(list)));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377705L) {
            TimingLogger.print(currentTimeMillis2, "", System.out);
        }
    }

    public FetchTask3(AdWaterfallManager owner, ResultCallback8 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
