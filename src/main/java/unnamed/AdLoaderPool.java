/*
 * Keeps ad loaders grouped by string key. Each group is a ConcurrentSkipListSet of
 * PrioritizedAdLoader entries held in a ConcurrentHashMap, and the pool answers lookups against
 * these groups. addLoader, putLoaderSet and putLoaders insert entries, then cap the ready, idle
 * ones through trimLoaders; addLoader also numbers the group with assignPositions. Most readers
 * first run filterExpired, which removes expired, flagged and canceled entries from the stored set
 * in place, reports each one through reportLoss and recycles idle ones. selectLoaders and
 * fetchLoader walk a group in its sort order and use selectPreferred to reorder loaders of equal
 * eCPM by how well their title and label match.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

// 按位置键缓存广告加载器的池
public abstract class AdLoaderPool {
    // 日志标签
    public String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    // 暂停标记，为true时不裁剪加载器集合
    public boolean paused = false;
    
    
    /**
     * 构造函数
     * 
     * @param suffix 标签后缀
     */
    public AdLoaderPool(String suffix) {
        // The builder starts with the tag produced by the field initializer, and
        // TimingLogger.buildTag combines it with suffix. Its result replaces tag before any method
        // logs with it. The no-argument constructor below keeps the initializer's value.
        StringBuilder builder = new StringBuilder().append(tag);
        tag = TimingLogger.buildTag(new byte[]{}, new byte[]{}, builder, suffix);
    }
    
    
    // 位置键到已缓存加载器集合的映射
    public final Map<String, ConcurrentSkipListSet<PrioritizedAdLoader>> loaderSets = new ConcurrentHashMap<>();
    
    /**
     * 构造函数
     */
    public AdLoaderPool() {
    }
    
    
    /**
     * Returns the shared BootstrapHook, an AdLoaderRepository. The first read of
     * Registry.loaderMap makes the JVM initialize Registry, which builds all four singletons
     * exactly once under the class-initialization lock, so every caller on every thread gets the
     * same instances.
     */
    public static BootstrapHook getLoaderMap() {
        // The two currentTimeMillis readings bracket the whole call and the inner field read. Each
        // difference is passed to TimingLogger.log only when it exceeds the fixed threshold beside
        // it, and the same bracketing repeats in the methods below.
        long time = System.currentTimeMillis();
        // 确保Registry已初始化
        BootstrapHook loaderMap = Registry.loaderMap;

        long time2 = System.currentTimeMillis();
        BootstrapHook result = Registry.loaderMap;
        long elapsed2 = System.currentTimeMillis() - time2;
        if (elapsed2 > 1765441377715L) {
            TimingLogger.log(elapsed2, "", System.out);
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return result;
    }
    
    /**
     * Returns the shared CacheContract, a LoaderCache. The read of Registry.loaderMap only
     * guarantees that Registry has been initialized before flags is read from it.
     */
    public static CacheContract getFlags() {
        long time = System.currentTimeMillis();
        // 确保Registry已初始化
        BootstrapHook loaderMap = Registry.loaderMap;

        long time2 = System.currentTimeMillis();
        CacheContract result = Registry.flags;
        long elapsed2 = System.currentTimeMillis() - time2;
        if (elapsed2 > 1765441377715L) {
            TimingLogger.log(elapsed2, "", System.out);
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return result;
    }
    
    /**
     * Returns the shared StartupHook, an AdLoaderManager2, after the same initialization-forcing
     * read of Registry.loaderMap.
     */
    public static StartupHook getQueue() {
        long time = System.currentTimeMillis();
        // 确保Registry已初始化
        BootstrapHook loaderMap = Registry.loaderMap;

        long time2 = System.currentTimeMillis();
        StartupHook result = Registry.queue;
        long elapsed2 = System.currentTimeMillis() - time2;
        if (elapsed2 > 1765441377715L) {
            TimingLogger.log(elapsed2, "", System.out);
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return result;
    }
    
    /**
     * 获取广告加载器调度器
     *
     * @return BeginTracker 实例
     */
    public static BeginTracker getDispatcher() {
        // As in the three getters above, the first read only forces Registry to initialize; the
        // value returned is Registry.dispatcher, an AdLoaderManager3.
        long time = System.currentTimeMillis();
        // 确保Registry已初始化
        BootstrapHook loaderMap = Registry.loaderMap;

        long time2 = System.currentTimeMillis();
        BeginTracker result = Registry.dispatcher;
        long elapsed2 = System.currentTimeMillis() - time2;
        if (elapsed2 > 1765441377715L) {
            TimingLogger.log(elapsed2, "", System.out);
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return result;
    }
    
    
    
    /**
     * 静态内部类，持有各单例实例
     */
    public static class Registry {
        /**
         * These static finals are created when Registry is first initialized, not when
         * AdLoaderPool loads. The JVM guarantees that this runs once, even when several threads
         * reach a getter at the same time.
         */
        public static final BootstrapHook loaderMap = new AdLoaderRepository();
        
        public static final StartupHook queue = new AdLoaderManager2();
        
        public static final CacheContract flags = new LoaderCache();

        /**
         * Static fields initialize in textual order, so dispatcher is created last. Any getter
         * reached on the same thread from an earlier constructor during this initialization would
         * still see dispatcher as null.
         */
        public static final BeginTracker dispatcher = new AdLoaderManager3();
    }
    
    /**
     * 查询全局配置中的开关状态
     * 
     * @return 配置管理器返回的状态
     */
    public boolean isDebugEnabled() {
        long time = System.currentTimeMillis();
        // The result is AdConfigManager2's isPaused flag. hasAvailable inverts it to choose loose
        // mode. When not in loose mode, fetchLoader and selectPreferred skip usable loaders only
        // while this flag is true.
        boolean result = AdConfigManager2.getInstance().isPaused();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }
    
    /**
     * 加载器集合被清空时的回调，默认无操作
     * @param priority 最后检查的加载器优先级
     */
    public void logCount(int priority) {
        // Empty hook. filterExpired calls it when its pass removed something and left the set
        // empty, passing the priority2 of the last loader it visited. The class is abstract and
        // this method is not final, so subclasses can override it to react to a group becoming
        // empty.
        long time = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    
    /**
     * Dump loaders of a key to string
     * 
     * @param baseKey Base key
     * @return Dump text
     */
    public String dumpLoaders(String baseKey) {
        // The result starts with one string. For a known key, TimingLogger.formatResult writes the
        // key into the builder, then each entry's cache key follows in set order, each with the
        // same trailing separator. An unknown key leaves only the starting string. reportLoss
        // attaches this text to a tracker with setHost.
        long time = System.currentTimeMillis();
        // StringBuilder for dump report
        StringBuilder dumpBuilder = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A plain get with no filtering, so expired entries still appear in the dump. A null
        // baseKey would make ConcurrentHashMap throw NullPointerException; reportLoss only calls
        // this with a non-empty unit id.
        ConcurrentSkipListSet<PrioritizedAdLoader> newLoaderSet = this.loaderSets.get(baseKey);
        if (newLoaderSet != null) {
            /* Dump base key name */
            TimingLogger.formatResult(new byte[]{}, new byte[]{}, dumpBuilder, baseKey);
            dumpBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Iteration over a ConcurrentSkipListSet is weakly consistent, so entries added or
            // removed by other threads during the dump may or may not appear, and no
            // ConcurrentModificationException is thrown.
            for (PrioritizedAdLoader prioritized : newLoaderSet) {
                // Dump cache key
                dumpBuilder.append(prioritized.loader.getCacheKey());
                dumpBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        String dumpReport = dumpBuilder.toString();

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return dumpReport;
    }
    
    /**
     * 判断是否可用：状态为0且广告未关闭
     * @param item 广告加载器
     * @return true表示可用，false表示不可用
     */
    public boolean isUsable(AdLoader item) {
        long time = System.currentTimeMillis();

        boolean ret;
        // The null check comes first, so getState is never called on null. Any state other than
        // exactly 0 is unusable without adClosed being read. For example, state 2 gives false,
        // while state 0 with adClosed true also gives false.
        if (item == null || item.getState() != 0) {
            ret = false;
        } else {
            long time4 = System.currentTimeMillis();
            boolean adClosed = item.adClosed;
            long elapsed4 = System.currentTimeMillis() - time4;
            if (elapsed4 > 1765441377668L) {
                TimingLogger.log(elapsed4, "", System.out);
            }
            ret = !adClosed;
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return ret;
    }

    
    
    
    /**
     * 检查池中是否有可用的广告加载器
     *
     * @param key 广告位置键
     * @return true表示有可用的加载器，false表示没有
     */
    public boolean hasAvailable(String key) {
        // Passes null title and label. String.equals(null) is false, so under name matching
        // hasMatchingLoader can never find a match from here. Loose mode is on whenever the config
        // pause flag is off.
        long time = System.currentTimeMillis();
        boolean result = hasMatchingLoader(key, (String) null, (String) null, !isDebugEnabled());
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }
    
    /**
     * 检查池中是否有对应条件的广告加载器
     * 
     * @param key Base key of location
     * @param title Title to match
     * @param label1 Label to match
     * @param loose Loose mode
     * @return true if a matching loader exists, or false if not
     */
    public boolean hasMatchingLoader(String key, String title, String label1, boolean loose) {
        // A null key returns false before any map access. This keeps null away from the
        // ConcurrentHashMap calls below, which would throw NullPointerException.
        long time = System.currentTimeMillis();
        // If key is null then return fast
        if (key == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return false;
        }
        
        if (loaderSets.containsKey(key)) {
            // Fetch loaders set
            ConcurrentSkipListSet<PrioritizedAdLoader> oldLoaderSet = this.loaderSets.get(key);
            // Filtering changes the stored set itself, so this query also evicts, reports and
            // possibly recycles expired, flagged and canceled loaders as a side effect. An empty
            // set skips filtering and falls through to false.
            if (oldLoaderSet != null && !oldLoaderSet.isEmpty()) {
                /* Drop expired loaders first */
                oldLoaderSet = this.filterExpired(oldLoaderSet);
            }
            if (oldLoaderSet != null && !oldLoaderSet.isEmpty()) {
                // Name matching applies only when the key starts with the prefix returned by
                // StringDecoder2.decode and AdConfigManager2 reports the given title as a blocked
                // source. Otherwise any loader in the group can satisfy the check, depending on
                // loose mode.
                String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
                // 是否需要按标题或标签匹配
                boolean matchByName = key.startsWith(prefix) && AdConfigManager2.getInstance().isBlockedSource(title);
                if (matchByName) {
                    for (PrioritizedAdLoader prioritized : oldLoaderSet) {
                        AdLoader item = prioritized.loader;
                        // In strict mode, usable loaders (state 0 and not closed) are passed over,
                        // so only unusable loaders are compared by name. In loose mode, every
                        // loader is compared.
                        if (!loose && isUsable(item)) {
                            continue;
                        }
                        // Empty titles or labels never match, even when the requested value is
                        // also empty. The label is compared against getLabel2, and either equality
                        // is enough to return true.
                        boolean titleMatched = !TextUtils.isEmpty(item.getTitle()) && item.getTitle().equals(title);
                        boolean label1Matched = !TextUtils.isEmpty(item.getLabel2()) && item.getLabel2().equals(label1);
                        
                        if (titleMatched || label1Matched) {
                            long elapsed = System.currentTimeMillis() - time;
                            if (elapsed > 1765441377716L) {
                                TimingLogger.log(elapsed, "", System.out);
                            }
                            return true;
                        }
                    }
                } else {
                    // Loose mode: any loader is enough
                    if (loose) {
                        long elapsed = System.currentTimeMillis() - time;
                        if (elapsed > 1765441377716L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                        return true;
                    }
                    // Without name matching, loose mode returns true for any non-empty filtered
                    // set. Strict mode needs at least one loader whose state is above 0: states
                    // [0, 0, 2] return true at the third entry, while [0, 0] end the loop and
                    // return false.
                    for (PrioritizedAdLoader prioritized : oldLoaderSet) {
                        if (prioritized.loader.getState() > 0) {
                            long elapsed = System.currentTimeMillis() - time;
                            if (elapsed > 1765441377716L) {
                                TimingLogger.log(elapsed, "", System.out);
                            }
                            return true;
                        }
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return false;
    }
    
    
    /**
     * 根据条件查找特定的广告加载器
     *
     * @param key 广告位置键
     * @param id 广告单元ID
     * @param state 期望状态，1表示可加载，其他表示不可加载
     * @return 匹配的广告加载器，如果未找到则返回null
     */
    public AdLoader findLoader(String key, String id, int state) {
        long time = System.currentTimeMillis();
        // A null id returns null at once. The key must still be non-null, because it goes to
        // ConcurrentHashMap.containsKey next.
        if (id == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return null;
        }

        if (this.loaderSets.containsKey(key)) {
            // Unlike the other lookups, this one never calls filterExpired. Expired and canceled
            // entries are skipped here but stay in the stored set, so the pool is not changed.
            ConcurrentSkipListSet<PrioritizedAdLoader> oldLoaderSet = this.loaderSets.get(key);
            if (oldLoaderSet != null) {
                for (PrioritizedAdLoader prioritized : oldLoaderSet) {
                    if (prioritized.isExpired()) {
                        continue;
                    }
                    AdLoader loader = prioritized.loader;
                    if (loader == null || loader.isCanceled()) {
                        continue;
                    }
                    // Matching is by getAdUnitId. The first entry in set order that has this id
                    // and the requested state is returned, and later entries with the same id are
                    // not examined.
                    if (id.equals(loader.getAdUnitId())) {
                        long time2 = System.currentTimeMillis();
                        // 加载器是否处于期望的状态
                        boolean found = false;
                        // A state of 1 asks for a loader where canLoad() or isStateTwo() is true.
                        // Any other value, such as 0 or -1, asks for one where both are false. A
                        // loader with canLoad true therefore matches state 1 but never state 0.
                        if (state == 1) {
                            if (loader.canLoad() || loader.isStateTwo()) {
                                found = true;
                            }
                            long elapsed2 = System.currentTimeMillis() - time2;
                            if (elapsed2 > 1765441377716L) {
                                TimingLogger.log(elapsed2, "", System.out);
                            }
                        } else {
                            if (!loader.canLoad() && !loader.isStateTwo()) {
                                found = true;
                            }
                            long elapsed2 = System.currentTimeMillis() - time2;
                            if (elapsed2 > 1765441377716L) {
                                TimingLogger.log(elapsed2, "", System.out);
                            }
                        }
                        if (found) {
                            long elapsed = System.currentTimeMillis() - time;
                            if (elapsed > 1765441377716L) {
                                TimingLogger.log(elapsed, "", System.out);
                            }
                            return loader;
                        }
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }


        return null;
    }

    
    
    /**
     * Returns the live stored set without filtering, or null for a null or unknown key. Changes
     * made through the returned set act on the pool directly.
     */
    public Set<PrioritizedAdLoader> getLoaders(String key) {
        long time = System.currentTimeMillis();
        // Fetch loader set by base key name, without filtering expired loaders.
        Set<PrioritizedAdLoader> loaderSet = getLoaderSet(key, false);
        long result = System.currentTimeMillis() - time;
        if (result > 1765441377717L) {
            TimingLogger.log(result, "", System.out);
        }
        return loaderSet;
    }
    
    /**
     * Get loaders set
     * 
     * @param locKey Loader key
     * @param force Drop expired loaders first
     * @return Loaders set
     */
    public Set<PrioritizedAdLoader> getLoaderSet(String locKey, boolean force) {
        long time = System.currentTimeMillis();
        // A null key returns null before the map is touched, because ConcurrentHashMap rejects
        // null keys.
        if (locKey == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return null;
        }
        if (!loaderSets.containsKey(locKey)) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return null;
        }
        
        ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = loaderSets.get(locKey);
        // With force, filterExpired cleans the stored set in place and returns that same instance.
        // Both branches therefore hand back the live set, never a copy.
        if (force) {
            if (loaderSet != null && loaderSet.size() > 0) {
                /* Drop out expired loaders from list */
                loaderSet = this.filterExpired(loaderSet);
            }
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return loaderSet;
    }
    
    
    /**
     * 统计某个键下的加载器数量
     *
     * @param key 广告位置键
     * @param all true时统计全部，false时只统计不可用的加载器
     * @return 数量
     */
    public int countLoaders(String key, boolean all) {
        long time = System.currentTimeMillis();
        // A null key and an unknown key both give 0.
        if (key == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return 0;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = loaderSets.get(key);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                // Counting happens after filterExpired has removed and reported stale entries from
                // the stored set.
                loaderSet = filterExpired(loaderSet);
            }
            // The list exists only for its size. Example after filtering: A (state 0, open), B
            // (state 2), C (state 0, closed). all true gives 3; all false gives 2, because only A
            // is usable and is skipped.
            List<PrioritizedAdLoader> counted = new ArrayList<>();
            if (loaderSet != null) {
                for (PrioritizedAdLoader prioritized : loaderSet) {
                    AdLoader loader = prioritized.loader;
                    if (loader != null) {
                        if (all) {
                            counted.add(prioritized);
                            continue;
                        }
                        if (isUsable(loader)) {
                            continue;
                        }
                        counted.add(prioritized);
                    }
                }
            }
            int size = counted.size();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return size;
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return 0;
    }
    
    
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllLoaderSets() {
        long time = System.currentTimeMillis();
        // A live view from ConcurrentHashMap.values(). It reflects later puts and removals, and
        // iterating it is weakly consistent rather than a snapshot.
        Collection<ConcurrentSkipListSet<PrioritizedAdLoader>> collection = loaderSets.values();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return collection;
    }
    
    
    /**
     * Passes no reserves set, so canceled loaders are not held back. putLoaderSet still trims the
     * group, preloads it and clears objects afterwards.
     */
    public void putLoaders(String key, Set<PrioritizedAdLoader> objects) {
        long time = System.currentTimeMillis();
        putLoaderSet(key, objects, null);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
    
    
    /**
     * 按查询条件选出最多两个加载器
     *
     * @param query 查询条件
     * @return 长度为2的数组，未选中的位置为null
     */
    public AdLoader[] selectLoaders(LoaderQuery query) {
        long time = System.currentTimeMillis();
        String key = query.getKey();
        boolean peek = query.isPeek();
        String title = query.getTitle();
        String label = query.getLabel();
        AdLoader current = query.getCurrentLoader();
        boolean skipExposed = query.isSkipExposed();
        // The result always has two slots; unfilled ones stay null. An unknown key, or a group
        // that is empty or filters down to empty, returns both slots null. The key must be
        // non-null for containsKey.
        AdLoader[] loaders = new AdLoader[2];
        if (!loaderSets.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return loaders;
        }
        ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = loaderSets.get(key);
        int count = 0;
        PrioritizedAdLoader last = null;
        if (loaderSet != null && !loaderSet.isEmpty()) {
            // filterExpired returns the same stored instance, so the walk below runs over the
            // cleaned live set.
            loaderSet = filterExpired(loaderSet);
            if (loaderSet.isEmpty()) {
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1765441377716L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                return loaders;
            }
            Iterator<PrioritizedAdLoader> iterator = loaderSet.iterator();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // 是否需要按标题或标签匹配
            boolean matchByName = key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isBlockedSource(title);
            int picked = 0;
            // Walks the set in order and stops after two picks. Entries failing the name match are
            // skipped with no side effect. When skipExposed is set, exposed entries are skipped as
            // well.
            while (iterator.hasNext() && picked < 2) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                PrioritizedAdLoader prioritized = iterator.next();
                AdLoader loader = prioritized.loader;
                if (matchByName) {
                    boolean matched = !TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title)
                            || !TextUtils.isEmpty(loader.getLabel2()) && loader.getLabel2().equals(label);
                    if (!matched) {
                        continue;
                    }
                }
                if (skipExposed && ExposureChecker.isExposed(loader)) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getPriority2();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getAdUnitId();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The query's current loader is skipped quietly when exposed. Any other
                    // exposed loader gets its tracker state set to 1 through
                    // EventReporter6.updateState.
                    if (current != null && loader == current) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loader.getTitle();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else {
                        EventReporter6.updateState(loader.createTracker(), 1);
                    }
                } else {
                    if (AppInitializer.isDebugEnabled()) {
                        if (peek) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            loader.getCacheKey();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            if (loader.getAdInfo() != null) {
                                loader.getAdInfo().getKey();
                            }
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        } else {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            loader.getCacheKey();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            if (loader.getAdInfo() != null) {
                                loader.getAdInfo().getKey();
                            }
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    }
                    if (AppInitializer.isDebugEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loaderSet.toString();
                    }
                    // trackSelection receives the first pick, which is still null on the first
                    // pass, together with the new loader. Every pick then records a price of -1.0
                    // on a tracker from createTracker.
                    AdEventTracker.trackSelection(tag, loaders[0], loader);
                    loader.createTracker().recordPrice(-1.0);
                    // picked indexes the next free slot. count mirrors it for use after the loop,
                    // and last keeps the most recent pick, which selectPreferred uses as its eCPM
                    // reference.
                    loaders[picked] = loader;
                    picked++;
                    count = picked;
                    last = prioritized;
                }
            }
        }
        // Reordering happens only when at least one loader was picked and a title or label was
        // given. Otherwise selectPreferred would return last unchanged.
        if (count > 0 && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(label))) {
            AdLoader preferred = selectPreferred(query, last, loaderSet).loader;
            // With a single pick, slot 0 is replaced by the preferred loader, which may differ
            // from the one that was picked and tracked.
            if (count != 2) {
                loaders[0] = preferred;
            } else {
                AdLoader first = loaders[0];
                AdLoader second = loaders[1];
                // Two picks, with preferred P from the same eCPM group as the second pick. [A 8, B
                // 5] becomes [A, P]. [A 5, B 5] with P new becomes [P, A], and B drops out. [A 5,
                // B 5] with P = B is swapped to [B, A].
                if (preferred != first && preferred != second) {
                    if (first.getEcpm() == second.getEcpm()) {
                        loaders[0] = preferred;
                        loaders[1] = first;
                    } else {
                        loaders[1] = preferred;
                    }
                } else if (first.getEcpm() == second.getEcpm() && second == preferred) {
                    // 同价时把优选的放到第一位
                    AdLoader swap = loaders[0];
                    loaders[0] = loaders[1];
                    loaders[1] = swap;
                }
            }
        }
        // Unless peek is set, each non-null slot is marked used after the final ordering. A loader
        // moved in by selectPreferred is marked; one dropped from the array is not.
        if (!peek) {
            for (int index = 0; index < 2; index++) {
                AdLoader loader = loaders[index];
                if (loader != null) {
                    loader.markUsed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return loaders;
    }
    
    
    /**
     * 按查询条件选出一个加载器
     *
     * @param query 查询条件
     * @return 选中的加载器，没有则返回null
     */
    public AdLoader fetchLoader(LoaderQuery query) {
        long time = System.currentTimeMillis();
        String key = query.getKey();
        boolean peek = query.isPeek();
        String title = query.getTitle();
        String label = query.getLabel();
        AdLoader current = query.getCurrentLoader();
        boolean skipExposed = query.isSkipExposed();
        // Unlike selectLoaders, this method also honours loose mode, which decides below whether
        // usable loaders may be chosen.
        boolean loose = query.isLoose();
        if (!loaderSets.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return null;
        }
        ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = loaderSets.get(key);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            // filtered is the stored set itself, cleaned in place. A null or empty stored set
            // skips the whole search and returns null.
            ConcurrentSkipListSet<PrioritizedAdLoader> filtered = filterExpired(loaderSet);
            if (filtered.isEmpty()) {
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1765441377716L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                return null;
            }
            // 是否需要按标题或标签匹配
            boolean matchByName = key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isBlockedSource(title);
            // 当前加载器是否因已曝光而被跳过
            boolean currentSkipped = false;
            // Each entry that passes the name match is handed to selectPreferred. The returned
            // loader can therefore be a better-matching peer with the same eCPM rather than the
            // entry being visited.
            for (PrioritizedAdLoader prioritized : filtered) {
                AdLoader loader = prioritized.loader;
                loader.getPriority2();
                if (matchByName) {
                    boolean matched = !TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title)
                            || !TextUtils.isEmpty(loader.getLabel2()) && loader.getLabel2().equals(label);
                    if (!matched) {
                        continue;
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // When not in loose mode and the config pause flag is on, a usable entry is
                // skipped; the gated calls only read values. In every other case the entry goes on
                // to selection.
                if (!loose && isDebugEnabled() && isUsable(loader)) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getEcpm();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (loader.getAdInfo() != null) {
                        loader.getAdInfo().getKey();
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    AdLoader chosen = selectPreferred(query, prioritized, filtered).loader;
                    // The chosen loader is accepted when exposure is not checked or it is not
                    // exposed. Otherwise the loop moves on to the next entry in set order.
                    if (!skipExposed || !ExposureChecker.isExposed(chosen)) {
                        // If the current loader was skipped earlier for being exposed and a
                        // different loader is now returned, the current loader's tracker is set to
                        // state 1 here. If nothing is returned, that update never happens.
                        if (currentSkipped && chosen != current) {
                            EventReporter6.updateState(current.createTracker(), 1);
                        }
                        if (AppInitializer.isDebugEnabled()) {
                            if (peek) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                chosen.getCacheKey();
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                if (chosen.getAdInfo() != null) {
                                    chosen.getAdInfo().getKey();
                                }
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                chosen.getCacheKey();
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                if (chosen.getAdInfo() != null) {
                                    chosen.getAdInfo().getKey();
                                }
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        if (AppInitializer.isDebugEnabled()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            filtered.toString();
                        }
                        // Peek leaves the loader unmarked so that it can be handed out again. The
                        // -1.0 price is recorded on either path just before returning.
                        if (!peek) {
                            chosen.markUsed();
                        }
                        chosen.createTracker().recordPrice(-1.0);
                        long elapsed = System.currentTimeMillis() - time;
                        if (elapsed > 1765441377716L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                        return chosen;
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    chosen.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    chosen.getAdUnitId();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // An exposed chosen loader is not returned. The current loader only raises
                    // currentSkipped, deferring its report; any other exposed loader has its
                    // tracker set to state 1 immediately.
                    if (current != null && chosen == current) {
                        currentSkipped = true;
                    } else {
                        EventReporter6.updateState(chosen.createTracker(), 1);
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return null;
    }
    
    
    /**
     * 在与给定项价格相同的加载器中，按标题和标签匹配程度选出优先的一项
     *
     * @param query 查询条件
     * @param item 参照项
     * @param loaderSet 加载器集合
     * @return 选中的项，没有同价项时返回参照项
     */
    public final PrioritizedAdLoader selectPreferred(LoaderQuery query, PrioritizedAdLoader item,
            ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet) {
        // The result defaults to the reference item. When both title and label are empty, the item
        // is returned without scanning.
        PrioritizedAdLoader result = item;
        long time = System.currentTimeMillis();
        query.getKey();
        String title = query.getTitle();
        String label = query.getLabel();
        boolean loose = query.isLoose();
        boolean skipExposed = query.isSkipExposed();
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(label)) {
            List<PrioritizedAdLoader> sameEcpm = new ArrayList<>();
            double ecpm = item.loader.getEcpm();
            // The scan starts at the beginning of the set, not at item. For example, with order [X
            // 12, A 10 (item), B 10], X is the first surviving peer and its eCPM differs, so the
            // loop breaks at once and A is returned.
            Iterator<PrioritizedAdLoader> iterator = loaderSet.iterator();
            // 收集价格相同的项，遇到第一个价格不同的项时停止
            while (iterator.hasNext()) {
                PrioritizedAdLoader other = iterator.next();
                AdLoader loader = other.loader;
                // Null, expired and canceled entries, and the item itself, are skipped before any
                // eCPM comparison, so they neither join the group nor end the scan.
                if (loader == null || other.isExpired() || loader.isCanceled()) {
                    continue;
                }
                if (other == item) {
                    continue;
                }
                // Uses the same rule as fetchLoader: when not in loose mode and the config pause
                // flag is on, usable peers are left out of the group.
                if (!loose && isDebugEnabled() && isUsable(loader)) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (loader.getAdInfo() != null) {
                        loader.getAdInfo().getKey();
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    continue;
                }
                // With skipExposed set, exposed peers are left out, so the result never swaps the
                // item for an exposed peer.
                if (skipExposed && ExposureChecker.isExposed(loader)) {
                    continue;
                }
                // Equal eCPM extends the group, and the first surviving peer with a different eCPM
                // ends the scan. With order [A 10 (item), B 10, C 10, D 7], the group is [A, B, C]
                // and D stops the loop.
                if (ecpm == loader.getEcpm()) {
                    // The item is added only when the first peer joins. The group is therefore
                    // either empty or has at least two members, with the item first.
                    if (sameEcpm.size() == 0) {
                        sameEcpm.add(item);
                    }
                    sameEcpm.add(other);
                    continue;
                }
                break;
            }
            if (sameEcpm.size() > 0) {
                // TitleMatchComparator ranks members by the requested title and label.
                // Collections.sort is stable, so members it ranks equal keep their set order, with
                // the item ahead of its peers.
                Collections.sort(sameEcpm, new TitleMatchComparator(title, label));
                long time2 = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
                // Besides reads, the loop calls getConfig().reset() on every member of the group,
                // the item included, before the best match is returned.
                for (PrioritizedAdLoader prioritized : sameEcpm) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    prioritized.loader.getTitle();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    prioritized.loader.getLabel2();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    prioritized.loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    prioritized.loader.getConfig().reset();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    prioritized.loader.getPrice();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    prioritized.getTimestamp();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                long elapsed2 = TimingLogger.measure(new byte[]{}, new byte[]{}, time2);
                if (elapsed2 > 1765441377716L) {
                    TimingLogger.log(elapsed2, "", System.out);
                }
                // The first member after sorting wins. It may be the item itself when no peer
                // ranks above it.
                result = sameEcpm.get(0);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                result.loader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                result.loader.getCacheKey();
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                item.loader.getCacheKey();
            }
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return result;
    }
    
    
    /**
     * Add loader to manager
     * 
     * @param locKey Loader key
     * @param need Ad loader
     */
    public void addLoader(String locKey, AdLoader need) {
        // Null, invalid (isValid false) and canceled loaders are rejected before any state
        // changes. When AppInitializer.isDebugEnabled() is true, the gated blocks also read the
        // key values.
        long time = System.currentTimeMillis();
        // check if loader object is null
        if (need == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }
        
        // Check loader is valid
        if (!need.isValid()) {
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (need.getAdInfo() != null) {
                    need.getAdInfo().getKey();
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return;
        }
        
        // Check loader have been canceled
        if (need.isCanceled()) {
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (need.getAdInfo() != null) {
                    need.getAdInfo().getKey();
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return;
        }
        
        // 是否需要在加入后裁剪集合
        boolean reportFunnel;
        // The ad info type decides the flag call and whether to trim, checked in this order.
        // Rewarded or banner: markAsFlagged, then trim. Splash: applyFlags, no trim. Interstitial:
        // applyDefaultFlags, no trim. None of these: trim. No ad info: trim.
        AdCacheManager associateAd = need.getAdInfo();
        if (associateAd != null) {
            // Rewarded and banner are tested first, so a loader that can show a banner and a
            // splash takes the banner path and gets trimmed.
            if (!associateAd.canShowRewarded() &&
                    !associateAd.canShowBanner()) {
                if (associateAd.canShowSplash()) {
                    need.applyFlags();
                    reportFunnel = false;
                } else if (!associateAd.canShowInterstitial()) {
                    reportFunnel = true;
                } else {
                    need.applyDefaultFlags();
                    reportFunnel = false;
                }
            } else {
                need.markAsFlagged();
                reportFunnel = true;
            }
        } else {
            reportFunnel = true;
        }
        
        // Start load process
        need.load();

        // load() has already been started above, so the entry joins the set while loading is under
        // way, and trimLoaders may see it as not ready.
        ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet;

        // A known key reuses its stored set. A new key gets a fresh set registered before the
        // entry is added, so other threads can see the group at once.
        if (this.loaderSets.containsKey(locKey)) {
            loaderSet = this.loaderSets.get(locKey);
            if (loaderSet == null) {
                loaderSet = new ConcurrentSkipListSet<>();
            }
        } else {
            loaderSet = new ConcurrentSkipListSet<>();
            this.loaderSets.put(locKey, loaderSet);
        }

        // Add loader to list
        loaderSet.add(PrioritizedAdLoader.of(need));

        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            need.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            need.getEcpm();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (need.getAdInfo() != null) {
                need.getAdInfo().getKey();
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // Trimming uses the new loader as its reference, so a peer that the new loader's ad info
        // regards as the same loader survives trimming.
        if (reportFunnel) {
            // Trim loader array set
            trimLoaders(loaderSet, need);
        }

        // Numbering starts at 1 only when the ad info is initialized and findRootLoader returns
        // something; otherwise it starts at 0.
        boolean isRootAd = false;
        if (associateAd != null &&
                associateAd.isInitialized() &&
                need.findRootLoader() != null) {
            isRootAd = true;
        }
        
        // Assign load index values
        assignPositions(loaderSet, isRootAd ? 1 : 0);
        
        // The put keeps the map pointing at the instance just filled, including a fresh set
        // created when the stored value was missing.
        this.loaderSets.put(locKey, loaderSet);

        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loaderSet.toString();
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }

    }
    
    
    /**
     * Writes consecutive loadIndex values in current set order, starting at loadPrep. Three
     * entries with loadPrep 1 get 1, 2 and 3; with 0 they get 0, 1 and 2. Entries added later keep
     * no index until this runs again.
     */
    public final void assignPositions(ConcurrentSkipListSet<PrioritizedAdLoader> targetSet, int loadPrep) {
        long time = System.currentTimeMillis();
        // Assign consecutive indexes in set order
        for (PrioritizedAdLoader prioritized : targetSet) {
            AdLoader loader = prioritized.loader;

            long time3 = System.currentTimeMillis();
            loader.loadIndex = loadPrep;
            long elapsed3 = System.currentTimeMillis() - time3;
            if (elapsed3 > 1765441377667L) {
                TimingLogger.log(elapsed3, "", System.out);
            }
            loadPrep++;
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }

    }
    
    
    /**
     * Remove loader from loaders manager
     * 
     * @param locKey Loader key associated
     * @param need Ad loader
     */
    public void removeLoader(String locKey, AdLoader need) {
        // A null key returns before the map is touched, since ConcurrentHashMap rejects null keys.
        long time = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Check loader key is null
        if (locKey == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }
        
        if (loaderSets.containsKey(locKey)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> oldList = loaderSets.get(locKey);
            
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                oldList.toString();
            }

            // An empty set is left alone, and no preload is triggered for it.
            if (!oldList.isEmpty()) {
                // ConcurrentSkipListSet.remove finds entries by ordering, not identity, so the
                // fresh wrapper is found only if it compares equal to the stored one. When it does
                // not, the fallback scans a copy for the entry holding this exact loader instance.
                PrioritizedAdLoader virtualObj = PrioritizedAdLoader.of(need);
                boolean result = oldList.remove(virtualObj);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (!result) {
                    long time5 = System.currentTimeMillis();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    virtualObj.loader.getCacheKey();
                    // make copy of old array set
                    List<PrioritizedAdLoader> copyList = new ArrayList<>(oldList);
                    // remove the entry holding the same loader instance
                    PrioritizedAdLoader needDrop = null;
                    // The loop stops at the first entry with the same loader instance, and the map
                    // then gets a new set built from the copy without it.
                    for (PrioritizedAdLoader prioritized : copyList) {
                        if (prioritized.loader == virtualObj.loader) {
                            needDrop = prioritized;
                            break;
                        }
                    }
                    if (needDrop != null) {
                        copyList.remove(needDrop);
                    }
                    // replace old set with the rebuilt one
                    this.loaderSets.put(locKey, new ConcurrentSkipListSet<>(copyList));

                    long elapsed5 = System.currentTimeMillis() - time5;
                    if (elapsed5 > 1765441377716L) {
                        TimingLogger.log(elapsed5, "", System.out);
                    }

                    if (AppInitializer.isDebugEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loaderSets.get(locKey).toString();
                    }
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    need.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (need.getAdInfo() != null) {
                        need.getAdInfo().getKey();
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    if (AppInitializer.isDebugEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        oldList.toString();
                    }
                }
                // Both paths end by passing the set read at the start to preloadBatch with false.
                AdPreloader.preloadBatch(oldList, false);
            }
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

    }
    
    
    /**
     * Remove items whose placement id and cache key both equal those of a loader in the given list
     * 
     * @param loaders Current loaders
     * @param refer Loaders to remove
     */
    public final ConcurrentSkipListSet<PrioritizedAdLoader> removeDuplicates(ConcurrentSkipListSet<PrioritizedAdLoader> loaders, List<AdLoader> refer) {
        long time = System.currentTimeMillis();
        // An empty refer list or an empty set returns the given set untouched.
        if (refer.size() == 0) {

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return loaders;
        }
        
        if (loaders.size() == 0) {

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return loaders;
        }
        
        // An entry survives only if no refer loader has both the same placement id and the same
        // cache key. With refer (p1,k1) and entries (p1,k1), (p1,k2), (p2,k1), only the first is
        // dropped. The entry's placement id and cache key must be non-null, since equals is called
        // on them.
        List<PrioritizedAdLoader> retained = new ArrayList<>();
        for (PrioritizedAdLoader prioritized : loaders) {
            boolean need = true;
            for (AdLoader abyss : refer) {
                if (prioritized.loader.getPlacementId().equals(abyss.getPlacementId())
                        && prioritized.loader.getCacheKey().equals(abyss.getCacheKey())) {
                    need = false;
                    
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    abyss.getCacheKey();
                    break;
                }
            }
            if (need) {
                retained.add(prioritized);
            }
        }
        // The set is refilled in place and the same instance is returned, so the map still holds
        // it.
        loaders.clear();
        loaders.addAll(retained);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return loaders;
    }
    
    /**
     * 回收广告加载器
     * 
     * @param loader 要回收的广告加载器
     * @param refer 参照加载器
     */
    public final void recycleLoader(AdLoader loader, AdLoader refer) {
        long time = System.currentTimeMillis();
        // Every path dereferences loader, so it must be non-null; refer may be null, as
        // findSimilarLoader can return null. With the config pause flag off, this only resets the
        // config and reads values, and nothing is recycled.
        if (!AdConfigManager2.getInstance().isPaused()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getConfig().reset();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getTitle();
            loader.getCacheKey();
            loader.getEcpm();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getTitle();
            loader.getCacheKey();

            long elapsed = TimingLogger.measure(new byte[]{}, new byte[]{}, time);
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // With the pause flag on, only a loader in state 0 reaches LoaderRecycler.recycle, and
        // only when it has ad info. Its config is reset before and after that call; any other
        // state gets a single reset.
        if (loader != null && loader.getState() == 0) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getConfig().reset();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getTitle();
            loader.getCacheKey();
            loader.getEcpm();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (loader.getAdInfo() != null) {
                LoaderRecycler.recycle(loader, refer);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getConfig().reset();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loader.getTitle();
            loader.getCacheKey();
            loader.getEcpm();

            long elapsed = TimingLogger.measure(new byte[]{}, new byte[]{}, time);
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getConfig().reset();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        loader.getTitle();
        loader.getCacheKey();
        loader.getEcpm();

        long elapsed2 = TimingLogger.measure(new byte[]{}, new byte[]{}, time);
        if (elapsed2 > 1765441377717L) {
            TimingLogger.log(elapsed2, "", System.out);
        }
    }
    
    
    /**
     * 在相关键下查找价格最高的首个加载器；若其价格低于给定加载器，则返回给定加载器
     */
    public final AdLoader findSimilarLoader(AdLoader loader) {
        long time = System.currentTimeMillis();
        AdCacheManager adInfo = loader.getAdInfo();
        String oidKey = "";
        // Three candidate keys: two built from the StringDecoder2.decode prefix and the position
        // type texts, and one from the ad info key. Without ad info, all three stay empty strings.
        String backupKey = adInfo != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo().getPositionTypeText2() : "";
        String lookupKey = loader.getAdInfo() != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo().getPositionTypeText() : "";
        if (loader.getAdInfo() != null) {
            oidKey = loader.getAdInfo().getKey();
        }
        PrioritizedAdLoader target = null;
        try {
            // Every key in the map is checked, and only those equal to one of the three candidates
            // are used. Across them, the first entry with the highest getPrice is kept.
            Iterator<String> iterator = loaderSets.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // 三种键之一匹配即可
                if (!key.equals(backupKey) && !key.equals(lookupKey) && !key.equals(oidKey)) {
                    continue;
                }
                ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(key);
                if (loaders != null && loaders.size() != 0) {
                    // first() throws NoSuchElementException if another thread empties the set
                    // between the size check and this call. The catch then ends the whole scan,
                    // keeping whatever target was already found.
                    if (target == null) {
                        target = loaders.first();
                        continue;
                    }
                    if (target.loader.getPrice() < loaders.first().loader.getPrice()) {
                        target = loaders.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        AdLoader result = loader;
        // With the loader's price at 5, a best candidate at 3 returns the loader itself, while 5
        // or 7 returns the candidate's loader. No candidate at all returns null.
        if (target == null || !(target.loader.getPrice() < loader.getPrice())) {
            result = target != null ? target.loader : null;
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return result;
    }


	/**
     * Drop out expired, used and canceled loaders
     * @param loaders Loaders sorted set
     * @return The same set after filtering
     */
    public ConcurrentSkipListSet<PrioritizedAdLoader> filterExpired(ConcurrentSkipListSet<PrioritizedAdLoader> loaders) {
        long time = System.currentTimeMillis();
        // A null set returns null. Otherwise the stored set is changed in place and the same
        // instance is returned, which callers rely on.
        if (loaders == null) {

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377716L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return null;
        }
        // priority ends up holding the getPriority2 of the last loader visited, and is passed to
        // logCount if the set ends empty.
        int priority = -1;
        // Loaders to dedupe after iteration
        List<AdLoader> expired = new ArrayList<>();
        // 本次是否有加载器被处理
        boolean dirty = false;

        // The weakly consistent iterator of ConcurrentSkipListSet lets entries be removed during
        // this loop without ConcurrentModificationException.
        for (PrioritizedAdLoader prioritized : loaders) {
            AdLoader need = prioritized.loader;
            // The idle check is captured before removal. The canceled branch clears it, so
            // canceled loaders are never recycled.
            boolean need2Change = need.getState() == 0;
            priority = need.getPriority2();
            boolean removed;
            
            // Only the first matching case applies: expired (loss type 1), then flags 4, 8, 2 and
            // 16 (type 3 with that reason), then canceled (type 2). An expired loader that also
            // has flag 4 is reported only as type 1.
            if (prioritized.isExpired()) {
                reportLoss(need, 1, 0);
                removed = loaders.remove(prioritized);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                dirty = true;
            } else if (need.hasFlags(4)) {
                reportLoss(need, 3, 4);
                removed = loaders.remove(prioritized);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                dirty = true;
            } else if (need.hasFlags(8)) {
                reportLoss(need, 3, 8);
                removed = loaders.remove(prioritized);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                dirty = true;
            } else if (need.hasFlags(2)) {
                reportLoss(need, 3, 2);
                removed = loaders.remove(prioritized);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                dirty = true;
            } else if (need.hasFlags(16)) {
                reportLoss(need, 3, 16);
                // A flag-16 entry is removed but recorded as not removed. It therefore joins the
                // list for removeDuplicates, which also drops every other entry with the same
                // placement id and cache key.
                loaders.remove(prioritized);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                removed = false;
                dirty = true;
            } else if (!need.isCanceled()) {
                // A loader that is not expired, not flagged and not canceled stays, and skips the
                // recycle and bookkeeping steps below.
                removed = false;
                continue;
            } else {
                reportLoss(need, 2, 0);
                removed = loaders.remove(prioritized);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need.getEcpm();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                need2Change = false;
                dirty = true;
            }

            // dirty is never reset, but kept entries continue before this check, so in practice it
            // only applies to the entry just handled. Handled idle loaders are recycled with
            // findSimilarLoader's result as the reference.
            if (dirty && need2Change) {
                AdLoader similar = findSimilarLoader(need);
                recycleLoader(prioritized.loader, similar);
            }

            // Handled entries whose removal returned false are collected: flag-16 entries, and
            // ones another thread had already removed.
            if (dirty && !removed) {
                expired.add(need);
            }
        }

        if (expired.size() != 0) {
            removeDuplicates(loaders, expired);
            expired.clear();
        }

        // After any change, the set is preloaded with false, and logCount fires first if nothing
        // is left. Example: [A expired, state 0; B flag 4, state 1; C normal] reports A as type 1
        // and recycles it, reports B as type 3 reason 4 without recycling, and preloads [C].
        if (dirty) {
            if (loaders == null || loaders.size() == 0) {
                logCount(priority);
            }
            AdPreloader.preloadBatch(loaders, false);
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return loaders;
    }
    
    /**
     * Trim loaders down to the configured count
     * 
     * @param loaders Loaders set
     * @param refer Loader to compare with, first loader of the set when null
     */
    public final void trimLoaders(ConcurrentSkipListSet<PrioritizedAdLoader> loaders, AdLoader refer) {
        long time = System.currentTimeMillis();
        // This instance's paused field, not the config flag, turns trimming off entirely. An empty
        // set also returns at once.
        if (paused) {

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return;
        }
        if (loaders.size() < 1) {

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765441377717L) {
                TimingLogger.log(elapsed, "", System.out);
            }

            return;
        }
        // A null reference falls back to the loader of the first entry in set order.
        if (refer == null) {
            refer = loaders.first().loader;
        }
        // The limit comes from AdConfigManager2.getRetryCount. Nothing happens unless the set
        // holds more entries than that.
        int perLocations = AdConfigManager2.getInstance().getRetryCount();
        if (loaders.size() > perLocations) {
            ConcurrentSkipListSet<PrioritizedAdLoader> newLoaders = new ConcurrentSkipListSet<>();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            loaders.size();
            // The first entry's loader serves as the refer argument for every recycleLoader call
            // in this pass.
            PrioritizedAdLoader expected = loaders.first();
            // Usable loaders, sorted by ecpm below
            List<PrioritizedAdLoader> candidates = new ArrayList<>();
            // Not-ready loaders are always kept. Ready but expired ones are removed and recycled
            // at once. Ready, idle, uncanceled ones become candidates, and any other ready loader
            // is kept.
            for (PrioritizedAdLoader prioritized : loaders) {
                AdLoader loader = prioritized.loader;
                if (!loader.isReady()) {
                    newLoaders.add(prioritized);
                    continue;
                }
                
                if (prioritized.isExpired()) {
                    loaders.remove(prioritized);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getTitle();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getEcpm();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    Integer.toHexString(prioritized.hashCode());
                    recycleLoader(loader, expected.loader);
                    continue;
                }

                if (loader.getState() == 0 && !loader.isCanceled()) {
                    candidates.add(prioritized);
                    continue;
                }
                newLoaders.add(prioritized);
            }
            // Candidates are ordered by EcpmComparator, and the stable sort keeps set order among
            // ties.
            Collections.sort(candidates, EcpmComparator.INSTANCE);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            candidates.size();

            // Only candidates count against the limit, so kept non-candidates can leave the set
            // above it. With a limit of 2, three not-ready loaders and one candidate, all four
            // stay.
            if (candidates.size() > perLocations) {
                int ordinal = 0;
                for (PrioritizedAdLoader prioritized : candidates) {
                    // The first candidates up to the limit stay. Each one beyond it is removed and
                    // recycled unless refer's ad info or its own fallback ad treats it as the same
                    // loader, or its getMaxRetries is above 0.
                    if (++ordinal <= perLocations) {
                        newLoaders.add(prioritized);
                        continue;
                    }
                    AdLoader loader = prioritized.loader;

                    boolean referResultOk = refer.getAdInfo() != null &&
                            refer.getAdInfo().isSameLoader(loader);
                    boolean entityResultOk = loader.getFallbackAd() != null &&
                            loader.getFallbackAd().isSameLoader(loader);
                    if (!referResultOk && !entityResultOk && loader.getMaxRetries() <= 0) {
                        loaders.remove(prioritized);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loader.getTitle();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loader.getCacheKey();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loader.getEcpm();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        Integer.toHexString(prioritized.hashCode());
                        recycleLoader(loader, expected.loader);
                        continue;
                    }
                    newLoaders.add(prioritized);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getTitle();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getEcpm();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    Integer.toHexString(prioritized.hashCode());
                }
            } else {
                newLoaders.addAll(candidates);
            }
            // The set is refilled from newLoaders only when that list is non-empty and its size
            // differs from the set as it stands after the removals above.
            if (newLoaders.size() > 0 && newLoaders.size() != loaders.size()) {
                loaders.clear();
                loaders.addAll(newLoaders);
            }
            if (AppInitializer.isDebugEnabled()) {
                for (PrioritizedAdLoader prioritized : loaders) {
                    AdLoader loader = prioritized.loader;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getTitle();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    Integer.toHexString(prioritized.hashCode());
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getState();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Seconds since the entry was created
                    long age = (SystemClock.elapsedRealtime() - prioritized.getTimestamp()) / 1000L;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    loader.getPrice();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
    
    /**
     * Builds a tracker and sends one detailed loss event. filterExpired uses type 1 for expired, 2
     * for canceled and 3 for flagged, with the flag as the reason.
     */
    public final void reportLoss(AdLoader loader, int type, int reason) {
        long time = System.currentTimeMillis();

        AdPositionConfig config = loader.createTracker();
        AdCacheManager associateAd = loader.getAdInfo();
        String desc = null;
        String oidStr = associateAd != null ? loader.getAdInfo().getUnitId() : null;
        // When the ad info has a non-empty unit id, the dump of the group stored under that id is
        // attached as the tracker's host.
        if (!TextUtils.isEmpty(oidStr)) {
            config.setHost(dumpLoaders(oidStr));
        }
        // Only type 3 gets a description. Reasons 4 and 8 share one text, while 2 and 16 each have
        // their own; every other type or reason sends null.
        if (type == 3) {
            if (reason != 4 && reason != 8) {
                if (reason == 2) {
                    desc = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (reason == 16) {
                    desc = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            } else {
                desc = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        EventReporter6.reportDetailed(config, oidStr, type, loader.getCacheKey(), desc);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377716L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
    
    /**
     * Merges objects into the stored set for key. Null or empty objects change nothing.
     */
    public void putLoaderSet(String key, Set<PrioritizedAdLoader> objects, Set<PrioritizedAdLoader> reserves) {
        long time = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (objects != null && !objects.isEmpty()) {
            // Collect canceled loaders
            for (PrioritizedAdLoader prioritized : objects) {
                // When a reserves set is given, canceled entries from objects are added to it and
                // later skipped, along with any entries already in reserves.
                if (reserves != null && prioritized != null && prioritized.loader.isCanceled()) {
                    reserves.add(prioritized);
                }
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            objects.toString();
            // A key with no stored set gets a fresh one registered before the merge. The key must
            // be non-null for ConcurrentHashMap.
            ConcurrentSkipListSet<PrioritizedAdLoader> stored = loaderSets.get(key);
            if (stored == null) {
                stored = new ConcurrentSkipListSet<>();
                this.loaderSets.put(key, stored);
            }
            if (reserves != null && reserves.size() != 0) {
                // Skip canceled loaders
                for (PrioritizedAdLoader prioritized : objects) {
                    if (!reserves.contains(prioritized)) {
                        stored.add(prioritized);
                        continue;
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    prioritized.loader.getCacheKey();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            } else {
                stored.addAll(objects);
            }

            // The trim uses the first incoming entry's loader as its reference, so it must run
            // before objects is cleared below.
            trimLoaders(stored, objects.iterator().next().loader);
            if (FeatureFlags.isEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                stored.toString();
            }
            // The caller's set is emptied, since its entries now live in the stored set; objects
            // must therefore be a modifiable set.
            objects.clear();

            if (FeatureFlags.isEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                objects.toString();
            }

            // Preloading here passes true, unlike the false used after removals and filtering.
            AdPreloader.preloadBatch(stored, true);
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765441377717L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /** Every set of loaders the pool keeps, one per key. */
    public Collection<ConcurrentSkipListSet<PrioritizedAdLoader>> getAllSets() {
        // The same live ConcurrentHashMap view as getAllLoaderSets, typed with the concrete set
        // class.
        return loaderSets.values();
    }
}
