/*
 * A callback for fetching high-eCPM ad position configs, which then drives
 * HighEcpmPositionManager. On failure it only clears the manager's fetching flag. On success it
 * stores the returned list as the manager's pending items and drops items for which isCacheEnough
 * is true. It then passes up to limit of the remaining items to processItem, and when none remain
 * it clears the flag and starts AdPreloader2 instead. Timing blocks wrap each stage and report
 * durations above fixed thresholds to TimingLogger.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高 ecpm 广告位配置的预请求加载回调
 *
 */
public class HighEcpmLoadCallback implements ResultCallback {
    public final HighEcpmPositionManager manager;
    /**
     * This caps how many pending items one success callback hands to processItem. The loop uses
     * the smaller of this value and the remaining list size.
     */
    public final int limit;

    public HighEcpmLoadCallback(HighEcpmPositionManager manager, int limit) {
        this.manager = manager;
        this.limit = limit;
    }

    @Override
    public void onFail(String msg) {
        final long methodStart = System.currentTimeMillis();
        
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            final long readStart = System.currentTimeMillis();
            AtomicBoolean fetching = this.manager.fetching;
            {
                final long readDuration = System.currentTimeMillis() - readStart;
                if (readDuration > 1765441377662L) {
                    TimingLogger.log(readDuration,
                        "",
                        System.out);
                }
            }
            // compareAndSet changes the flag only while it is still true, so a repeated or late
            // failure leaves an already-cleared flag as it is.
            fetching.compareAndSet(true, false);
            {
                final long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765441377659L) {
                    TimingLogger.log(methodDuration,
                        "",
                        System.out);
                }
            }
    }

    @Override
    public void onSuccess(Object obj) {
        final long methodStart = System.currentTimeMillis();
        
            // The result must be a List, or the cast throws, and a null result falls through to
            // the empty branch below. The same list object becomes the manager's pending list and
            // is edited in place with removeAll, so it has to be mutable.
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItemList = ( List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> )
                obj;
            final long handleStart = System.currentTimeMillis();
            final long assignStart = System.currentTimeMillis();
            this.manager.pendingItems = configItemList;
            {
                final long assignDuration = System.currentTimeMillis() - assignStart;
                if (assignDuration > 1765441377662L) {
                    TimingLogger.log(assignDuration,
                        "",
                        System.out);
                }
            }

            // 预请求处理
            HighEcpmPositionManager positionManager = this.manager;
            int count = this.limit;
            final long drainStart = System.currentTimeMillis();
            final long itemsStart = System.currentTimeMillis();
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = positionManager.pendingItems;
            // The labelled block lets the loop skip the rest of the drain at once when the list
            // runs empty, jumping to the shared timing blocks after it.
            drain: {
                if (pendingItems != null && !pendingItems.isEmpty()) {
                    // 先移除不可用的配置
                    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> invalidItems = new ArrayList<>();
                    // Items whose cache is already sufficient are collected first and removed
                    // afterwards, because removing them during the for-each iteration would break
                    // it.
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionManager.pendingItems) {
                        if (positionManager.isCacheEnough(item)) {
                            invalidItems.add(item);
                        }
                    }
                    positionManager.pendingItems.removeAll(invalidItems);
                    if (!positionManager.pendingItems.isEmpty()) {
                        // With limit 3 and 5 pending items, 2 of them cache-sufficient, 3 remain
                        // and 3 are processed. With limit 5 and the same 3 remaining, count is
                        // capped at 3.
                        if (positionManager.pendingItems.size() < count) {
                            count = positionManager.pendingItems.size();
                        }
                        for (int index = 0; index < count; index++) {
                            if (positionManager.pendingItems.isEmpty()) {
                                {
                                    final long itemsDuration = System.currentTimeMillis() - itemsStart;
                                    if (itemsDuration > 1765441377662L) {
                                        TimingLogger.log(itemsDuration,
                                            "",
                                            System.out);
                                    }
                                }
                                break drain;
                            }
                            // Each pass hands the current head at index 0 to processItem and
                            // removes nothing here, so moving through the list depends on what
                            // processItem does with pendingItems. The empty check above ends the
                            // loop early once the list is drained.
                            positionManager.processItem(positionManager.pendingItems.get(0));
                        }
                        {
                            final long itemsDuration = System.currentTimeMillis() - itemsStart;
                            if (itemsDuration > 1765441377662L) {
                                TimingLogger.log(itemsDuration,
                                    "",
                                    System.out);
                            }
                        }
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Every pending item had enough cache, so the preloader is started and the
                        // fetching flag cleared. This branch and the null-or-empty branch below do
                        // the same two steps in opposite order.
                        AdPreloader2.getInstance().start();
                        positionManager.fetching.compareAndSet(true, false);
                        {
                            final long itemsDuration = System.currentTimeMillis() - itemsStart;
                            if (itemsDuration > 1765441377662L) {
                                TimingLogger.log(itemsDuration,
                                    "",
                                    System.out);
                            }
                        }
                    }
                } else {
                    // This branch runs when the result was null or an empty list, so there is
                    // nothing to filter.
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    positionManager.fetching.compareAndSet(true, false);
                    AdPreloader2.getInstance().start();
                    {
                        final long itemsDuration = System.currentTimeMillis() - itemsStart;
                        if (itemsDuration > 1765441377662L) {
                            TimingLogger.log(itemsDuration,
                                "",
                                System.out);
                        }
                    }
                }
            }
            {
                final long drainDuration = System.currentTimeMillis() - drainStart;
                if (drainDuration > 1765441377662L) {
                    TimingLogger.log(drainDuration,
                        "",
                        System.out);
                }
            }
            {
                final long handleDuration = System.currentTimeMillis() - handleStart;
                if (handleDuration > 1765441377659L) {
                    TimingLogger.log(handleDuration,
                        "",
                        System.out);
                }
            }
            {
                final long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1765441377659L) {
                    TimingLogger.log(methodDuration,
                        "",
                        System.out);
                }
            }
    }
}
