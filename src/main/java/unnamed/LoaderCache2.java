/*
 * Looks up a per-loader interval in seconds from a two-level static map and uses it to decide
 * whether a loader is still inside that interval since its last load. fetchCachedValue walks
 * priority, then config key, then the limit's flags to pick the interval or null; hasCachedValue
 * tests only whether one exists; isExpired combines it with the last load time from lastLoadTimes.
 * This class only reads the two shared maps. Every method times itself with the wall clock and
 * hands the elapsed time to TimingLogger only when it passes a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class LoaderCache2 {
    /**
     * Outer key is the loader priority as a decimal string, inner key is the config's
     * enabledFlag() value, and the value is that loader's PlatformLimit.
     */
    public static final Map<String, Map<String, AdConfig2.PlatformLimit>> loadersByKey = new HashMap<>();
    public static final String decodedKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by the loader cache key; isExpired subtracts these from SystemClock.elapsedRealtime(),
     * so they must be recorded on that clock.
     */
    public static final Map<String, Long> lastLoadTimes = new HashMap<>();

    /**
     * Returns the limit's interval in seconds, or null when the outer map is empty, no inner map
     * exists for the priority, the inner map has no entry for the config key, or bidding is not
     * limited while the loader counts as enabled.
     */
    public static Integer fetchCachedValue(AdLoader adLoader, boolean verbose) {
        long entryTime = System.currentTimeMillis();
        // Check if data map is empty
        if (LoaderCache2.isCacheEmpty()) {
            if (verbose) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getCacheKey();
            }
            // Each early return repeats this timing step, so the elapsed time is measured on every
            // exit path.
            long wallTime = System.currentTimeMillis() - entryTime;
            if (wallTime > 1765441377689L) {
                TimingLogger.log(wallTime, "", System.out);
            }
            return null;
        }
        // Get priority key from loader
        int priority = adLoader.getPriority2();
        // The priority is used as its decimal text, so priority 3 looks up key "3".
        String priorityKey = String.valueOf(priority);
        // Get loader key from configuration
        String loaderKey = adLoader.getConfig()
                .enabledFlag();
        // Check loader enabled state
        boolean isEnabled = false;
        // Enabled when canLoad() is true, or, if it is false, when isStateTwo() is true.
        if (!adLoader.canLoad()) {
            if (adLoader.isStateTwo()) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
        } else {
            isEnabled = true;
        }
        // Lookup config map
        Map<String, AdConfig2.PlatformLimit> map = loadersByKey.get(priorityKey);
        // Early exit if map is null or empty
        if (map == null || map.size() == 0) {
            if (verbose) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getCacheKey();
            }
            long elapsedTime = System.currentTimeMillis() - entryTime;
            if (elapsedTime > 1765441377689L) {
                TimingLogger.log(elapsedTime, "", System.out);
            }
            return null;
        }
        // Get platform limit config
        AdConfig2.PlatformLimit config = map.get(loaderKey);
        if (config == null) {
            if (verbose) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getCacheKey();
            }
            long wallClockTime = System.currentTimeMillis() - entryTime;
            if (wallClockTime > 1765441377689L) {
                TimingLogger.log(wallClockTime, "", System.out);
            }
            return null;
        }
        // No value when bidding is not limited and the loader is enabled
        if (!config.limitedBidding && isEnabled) {
            if (verbose) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adLoader.getCacheKey();
            }
            long timestamp = System.currentTimeMillis() - entryTime;
            if (timestamp > 1765441377689L) {
                TimingLogger.log(timestamp, "", System.out);
            }
            return null;
        }
        // Reached when bidding is limited, or when the loader is neither loadable nor in state
        // two, so limitedBidding false still yields limitedTime if both canLoad() and isStateTwo()
        // are false.
        if (verbose) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            adLoader.getTitle();
        }
        // Read as seconds; isExpired multiplies it by 1000 before comparing it with milliseconds.
        Integer intervalSeconds = config.limitedTime;
        long currentTime = System.currentTimeMillis() - entryTime;
        if (currentTime > 1765441377689L) {
            TimingLogger.log(currentTime, "", System.out);
        }
        return intervalSeconds;
    }

    /**
     * Checks only the outer map, so an existing priority whose inner map is empty still counts as
     * non-empty and is caught separately in fetchCachedValue.
     */
    public static boolean isCacheEmpty() {
        long currentTime = System.currentTimeMillis();
        boolean isEmpty = loadersByKey.size() == 0;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1765441377690L) {
            TimingLogger.log(elapsedTime, "", System.out);
        }
        return isEmpty;
    }

    /**
     * Returns true while the time since the last load is at most the interval; if fetchCachedValue
     * yields null, the interval is 0 and only a last load not earlier than now gives true.
     */
    public static boolean isExpired(AdLoader adLoader) {
        long entryTime = System.currentTimeMillis();
        String cacheKey = adLoader.getCacheKey();
        Long lastLoad = lastLoadTimes.get(cacheKey);
        // A cache key with no recorded load returns false without looking up the config at all.
        if (lastLoad == null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            adLoader.getTitle();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            adLoader.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            adLoader.getPriority2();
            long elapsedTime = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, entryTime);
            if (elapsedTime > 1765441377689L) {
                TimingLogger.log(elapsedTime, "", System.out);
            }
            return false;
        }
        boolean isExpired = false;
        Integer cachedValue = LoaderCache2.fetchCachedValue(adLoader, true);
        // The cached value is given in seconds
        long interval = cachedValue != null ? cachedValue.intValue() * 1000L : 0L;
        long now = SystemClock.elapsedRealtime();
        // With an interval of 30 seconds (30000 ms), a last load at 100000 and now at 120000 give
        // 20000 <= 30000, so the result is true.
        if (now - lastLoad.longValue() <= interval) {
            isExpired = true;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getTitle();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        adLoader.getPriority2();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsedTime = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, entryTime);
        if (elapsedTime > 1765441377689L) {
            TimingLogger.log(elapsedTime, "", System.out);
        }
        return isExpired;
    }

    /**
     * Uses the non-verbose path of fetchCachedValue, so the result is true exactly when that
     * lookup returns a non-null interval.
     */
    public static boolean hasCachedValue(AdLoader adLoader) {
        long entryTime = System.currentTimeMillis();
        Integer fetchedValue = LoaderCache2.fetchCachedValue(adLoader, false);
        boolean isPresent = fetchedValue != null;
        long wallClockTime = System.currentTimeMillis() - entryTime;
        if (wallClockTime > 1765441377689L) {
            TimingLogger.log(wallClockTime, "", System.out);
        }
        return isPresent;
    }
}
