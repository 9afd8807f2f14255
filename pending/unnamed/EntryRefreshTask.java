/*
 * When run, selects loaders through the holder's selector and filter, but acts on them only if the
 * holder's provider is non-null. For each selected loader it sets the pending flag and reads a
 * count, a price and a remaining lifetime. It then posts one ParamRunnable per registered listener
 * to the main thread, and posts an AdRecordRunnable when the loader supplies an AdPositionConfig.
 * Each stage, and the whole run, is timed with System.currentTimeMillis and passed to TimingLogger
 * when it exceeds that stage's threshold.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Marks the loaders picked by the selector as pending and broadcasts their
 * current values to the registered listeners.
 */
public final class EntryRefreshTask implements Runnable {
    /**
     * Holder read on every run for its selector, filter and provider; final, so the task is bound
     * to one holder for its lifetime.
     */
    public final LoaderSelector source;

    public EntryRefreshTask(LoaderSelector source) {
        this.source = source;
    }

    @Override
    public void run() {
        // Starts the whole-run timing that is checked just before run returns, so the time spent
        // in selection is included.
        long timingStart = System.currentTimeMillis();
        // Select loaders
        Map<Integer, PrioritizedAdLoader> loaders = source.selector.select(source.filter, true);
        // With a null provider, no loader is marked and no listener is notified; only the overall
        // timing below still runs.
        if (source.provider != null) {
            // A null selection is treated as an empty map, so it takes the empty branch instead of
            // failing when the size is read.
            if (loaders == null) {
                loaders = new HashMap<Integer, PrioritizedAdLoader>();
            }
            long timingStart2 = System.currentTimeMillis();

            if (loaders.size() == 0) {
                long timingEnd2 = System.currentTimeMillis();
                if (timingEnd2 - timingStart2 > 1765441377514L) {
                    TimingLogger.log(timingEnd2 - timingStart2, "", System.out);
                }

            } else {
                Iterator<Map.Entry<Integer, PrioritizedAdLoader>> it = loaders.entrySet().iterator();
                while(it.hasNext()) {

                    Map.Entry<Integer, PrioritizedAdLoader> n = it.next();
                    PrioritizedAdLoader loader = n.getValue();
                    // The flag is set on every selected loader, even when no listener is
                    // registered to receive its values.
                    loader.setPending(true);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    loader.loader.getCountIntK();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.loader.getScale();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    loader.loader.getCount4();

                    // Read once per loader, so every listener's runnable for this loader gets the
                    // same count and price.
                    int maxCount = loader.loader.getCountIntK();
                    double price = loader.loader.getCount4();

                    long timingStart3 = System.currentTimeMillis();
                    // Remaining lifetime: configured minutes minus the time since the loader's timestamp.
                    long elapsed = SystemClock.elapsedRealtime() - loader.timestamp;
                    // Example: getCounterLongF returns 5, which gives 300000; with 120000 elapsed
                    // the ttl is 180000, and with 400000 elapsed the max clamps it to 0. The
                    // timestamp must be on the elapsedRealtime clock for the subtraction to make
                    // sense.
                    long ttl = Math.max(0L, loader.loader.getCounterLongF() * 60L * 1000L - elapsed);
                    long timingEnd3 = System.currentTimeMillis();
                    if (timingEnd3 - timingStart3 > 1765441377726L) {
                        TimingLogger.log(timingEnd3 - timingStart3, "", System.out);
                    }
                    long timingStart4 = System.currentTimeMillis();
                    // Reads the shared static listener list directly. Each runnable is only
                    // posted, so listeners get the values later on the main thread while this loop
                    // moves on.
                    List<ValueListener> listeners = AdCacheStarter.listeners;
                    if (listeners.size() == 0) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else {
                        for (ValueListener listener : listeners) {
                            ParamRunnable v = new ParamRunnable(listener,
                                    maxCount, price,  ttl);
                            ThreadUtils.postOnMainThread(v);
                        }
                    }
                    long timingEnd4 = System.currentTimeMillis();
                    if (timingEnd4 - timingStart4 > 1765441377514L) {
                        TimingLogger.log(timingEnd4 - timingStart4, "", System.out);
                    }

                    // A record runnable is posted only when this config is non-null. Both branches
                    // below still measure and log their own timing.
                    AdPositionConfig ad = loader.loader.getLabel3();

                    String networkName = EventReporter6.eventName;
                    long timingStart5 = System.currentTimeMillis();

                    if (ad != null) {
                        EventReporter6.runOnMainThread(new AdRecordRunnable(ad));
                        long timingEnd5 = System.currentTimeMillis();
                        long tt = timingEnd5 - timingStart5;
                        if (tt > 1765441377749L) {
                            TimingLogger.log(tt, "", System.out);
                        }
                    } else {
                        long timingEnd5 = System.currentTimeMillis();
                        long tt = timingEnd5 - timingStart5;
                        if (tt > 1765441377749L) {
                            TimingLogger.log(tt, "", System.out);
                        }

                    }


                }
                // Ends the timing of the whole loop over all selected loaders, which was started
                // before the size check.
                long timingEnd2 = System.currentTimeMillis();

                if (timingEnd2 - timingStart2 > 1765441377514L) {
                    TimingLogger.log(timingEnd2 - timingStart2, "", System.out);
                }
            }
        }
        long timingEnd = System.currentTimeMillis();

        if (timingEnd - timingStart > 1765441377518L) {
            TimingLogger.log(timingEnd - timingStart, "", System.out);
        }

    }

}
