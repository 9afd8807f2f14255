/*
 * Sweeps the entries map of an AppCacheManager: each key whose entry is at least three days old,
 * or which AppContextHolder.isStale reports, is collected and then removed after the walk. For a
 * stale key with stored JSON, the JSON is parsed into a NewsItem, marked compressed and posted to
 * EventReporter6 as a ReportTask11 on the main thread before removal. After removal a CleanupTask2
 * is queued on TaskExecutor2. The sweep reschedules itself on the manager's worker thread one
 * minute later only while entries remain, so an empty map ends the cycle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * AppCacheManager 中的ExpiredValueCleaner
 */
public final class ExpiredEntryCleaner implements Runnable{
    /**
     * The manager whose entries map is read and pruned; it also supplies the worker thread used
     * for rescheduling.
     */
    public final AppCacheManager cache;

    public ExpiredEntryCleaner(AppCacheManager cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        AppCacheManager appCacheManager = cache;
        long tsStart = System.currentTimeMillis();
        // An empty map returns at once with no cleanup task and no reschedule, so the periodic
        // sweep stops here.
        if (appCacheManager.entries.isEmpty()) {
            long tsElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, tsStart);
            if (tsElapsed > 1765441377635L) {
                TimingLogger.log(tsElapsed, "", System.out);
            }
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AppInitializer.isDebugEnabled()) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appCacheManager.entries;
        }
        Iterator it = appCacheManager.entries.keySet().iterator();
        // Keys are gathered here and removed only after the loop, so the map is not changed while
        // its key set is being iterated.
        ArrayList<String> abnormalTags = new ArrayList();
        while (it.hasNext()) {
            String key = (String) it.next();
            CacheEntry entry = (CacheEntry) appCacheManager.entries.get(key);
            // Worked number: 259,200,000 ms = 3 × 24 × 60 × 60 × 1000, so an entry whose savedAt
            // is that far or further before now is dropped.
            long tsStart2 = System.currentTimeMillis();
            // 保存超过三天的条目视为过期
            boolean isAd = System.currentTimeMillis() - entry.savedAt >= 259200000L;
            long tsElapsed2 = System.currentTimeMillis() - tsStart2;
            if (tsElapsed2 > 1765441377634L) {
                TimingLogger.log(tsElapsed2, "", System.out);
            }
            if (isAd) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                abnormalTags.add(key);
            }
            else if (AppContextHolder.isStale(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                CacheEntry entry2 = (CacheEntry) appCacheManager.entries.get(key);

                long tsStart3 = System.currentTimeMillis();
                String json = entry2.json;
                long tsElapsed3 = System.currentTimeMillis() - tsStart3;
                if (tsElapsed3 > 1765441377634L) {
                    TimingLogger.log(tsElapsed3, "", System.out);
                }
                // A null json skips the report, but the key is still removed below.
                if (json != null) {

                    NewsItem abnormalTag = GsonUtils.fromJson2(json, NewsItem.class);

                    abnormalTag.setCompressed(true);
                    String str = EventReporter6.instance;
                    long tsStart4 = System.currentTimeMillis();
                    EventReporter6.runOnMainThread(new ReportTask11(abnormalTag));
                    long tsElapsed4 = System.currentTimeMillis() - tsStart4;
                    if (tsElapsed4 > 1765441377749L) {
                        TimingLogger.log(tsElapsed4, "", System.out);
                    }
                }
                abnormalTags.add(key);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        it = abnormalTags.iterator();
        while (it.hasNext()) {
            appCacheManager.entries.remove((String) it.next());
        }
        long tsStart5 = System.currentTimeMillis();
        TaskExecutor2.getInstance().execute(new CleanupTask2(appCacheManager));
        long tsElapsed5 = System.currentTimeMillis() - tsStart5;
        if (tsElapsed5 > 1765441377635L) {
            TimingLogger.log(tsElapsed5, "", System.out);
        }
        if (appCacheManager.entries.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            // 60000 ms is one minute, and this delay is set only when some entries survived the
            // sweep.
            AppCacheManager.DelayedHandlerThread.schedule(appCacheManager.workerThread, 60000L);
        }
        long tsElapsed6 = System.currentTimeMillis() - tsStart;
        if (tsElapsed6 > 1765441377635L) {
            TimingLogger.log(tsElapsed6, "", System.out);
        }
    }
}
