/*
 * Wraps an AdLoader with a timestamp, a pending flag and a key built from the loader's title, so
 * loaders can be ordered in a sorted collection and tested for expiry. of stamps the current
 * SystemClock.elapsedRealtime() and goes through create to the constructor, which also writes that
 * timestamp into the loader's expireTime; checkExpired builds a temporary wrapper from the
 * loader's start time so it can reuse isExpired. compareTo ranks loaders by a shared category,
 * then price, state, weight and hash code. isExpired compares the wrapper's age against a timeout
 * in minutes. Each method times itself and passes the duration to TimingLogger.reportSlow when it
 * exceeds a fixed bound.
 */
package unnamed;

import android.os.SystemClock;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements the raw Comparable, so compareTo casts its argument and throws ClassCastException for
 * anything that is not a PrioritizedAdLoader.
 */
public class PrioritizedAdLoader implements Comparable {
    /**
     * Compared by reference in compareTo, so two wrappers around the same loader object compare as
     * equal.
     */
    public final AdLoader loader;
    /**
     * isExpired subtracts this from SystemClock.elapsedRealtime(), so it must be a value on that
     * clock, not wall-clock time.
     */
    public final long timestamp;
    /**
     * Set false by the constructor and changed only through setPending; neither ordering nor
     * expiry reads it.
     */
    public boolean pending;
    public final String cacheKey;

    /**
     * The fields are assigned before the null check, but a null loader still throws
     * NullPointerException before the object is returned.
     */
    public PrioritizedAdLoader(AdLoader loader, long timestamp) {
        this.loader = loader;
        this.timestamp = timestamp;
        Objects.requireNonNull(loader);
        long _sl = System.currentTimeMillis();
        // Writes the timestamp onto the loader, so the loader carries the same time the wrapper
        // uses for expiry.
        loader.expireTime = timestamp;
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377667L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        this.pending = false;
        // String concatenation turns a null title into the text null rather than throwing.
        this.cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getTitle();
    }

    /**
     * A start time of 0 is treated as not started and returns false without building a wrapper.
     * Otherwise the temporary wrapper also overwrites the loader's expireTime with its start time
     * before isExpired decides.
     */
    public static boolean checkExpired(AdLoader loader) {
        long _sl = System.currentTimeMillis();

        if (loader.getStartTime() == 0L) {
            long elapsed = System.currentTimeMillis() - _sl;
            if (elapsed > 1765441377726L) {
                TimingLogger.reportSlow(elapsed, "", System.out);
            }
            return false;
        } else {
            boolean _r = create(loader, loader.getStartTime()).isExpired();
            long elapsed = System.currentTimeMillis() - _sl;
            if (elapsed > 1765441377726L) {
                TimingLogger.reportSlow(elapsed, "", System.out);
            }
            return _r;
        }
    }

    /**
     * SystemClock.elapsedRealtime() keeps counting during deep sleep, so the age computed in
     * isExpired includes time the device was asleep.
     */
    public static PrioritizedAdLoader of(AdLoader loader) {
        long _sl = System.currentTimeMillis();

        PrioritizedAdLoader _r = create(loader, SystemClock.elapsedRealtime());
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }

    /**
     * Both static entry points construct through here; the timestamp is passed through unchanged.
     */
    public static PrioritizedAdLoader create(AdLoader loader, long timSt) {
        long _sl = System.currentTimeMillis();

        PrioritizedAdLoader _r = new PrioritizedAdLoader(loader, timSt);
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }

    /**
     * A result of -1 places this wrapper first in ascending order. Checks run in a fixed order:
     * same loader, then a shared category, then whether either loader is idle, then state, then
     * weight, then hash code.
     */
    @Override
    public int compareTo(Object o) {
        long _sl = System.currentTimeMillis();

        PrioritizedAdLoader other = (PrioritizedAdLoader) o;
        long _logStart = System.currentTimeMillis();
        AdLoader thisLoader = this.loader;
        AdLoader otherLoader = other.loader;
        int _r;
        // Only the identical loader object takes this branch; distinct loaders reach one of the
        // branches below.
        if (thisLoader == otherLoader) {
            _r = 0;
            long elapsed = System.currentTimeMillis() - _logStart;
            if (elapsed > 1765441377726L) {
                TimingLogger.reportSlow(elapsed, "", System.out);
            }
        } else if ((thisLoader.hasErrorFlag() && otherLoader.hasErrorFlag()) ||
            (thisLoader.isPaused() && otherLoader.isPaused()) ||
            (thisLoader.hasCapability() && otherLoader.hasCapability())) {
            // Same category: higher price first, then older timestamp first
            if (thisLoader.getPrice() > otherLoader.getPrice()) {
                long elapsed = System.currentTimeMillis() - _logStart;
                if (elapsed > 1765441377726L) {
                    TimingLogger.reportSlow(elapsed, "", System.out);
                }
                _r = -1;
            } else if (thisLoader.getPrice() < otherLoader.getPrice()) {
                long elapsed = System.currentTimeMillis() - _logStart;
                if (elapsed > 1765441377726L) {
                    TimingLogger.reportSlow(elapsed, "", System.out);
                }
                _r = 1;
            } else {
                // Equal prices put the smaller timestamp, i.e. the older wrapper, first. Equal
                // timestamps also give -1, so this branch never returns 0.
                _r = this.timestamp <= other.getTimestamp() ? -1 : 1;
                long elapsed = System.currentTimeMillis() - _logStart;
                if (elapsed > 1765441377726L) {
                    TimingLogger.reportSlow(elapsed, "", System.out);
                }
            }
        } else if (isIdle(thisLoader) || isIdle(otherLoader)) {
            // Reached when the loaders share no category and at least one has state 0. Price alone
            // decides, and a tie gives -1, e.g. 4 against 4 returns -1.
            _r = thisLoader.getPrice() >= otherLoader.getPrice() ? -1 : 1;
            long elapsed = System.currentTimeMillis() - _logStart;
            if (elapsed > 1765441377726L) {
                TimingLogger.reportSlow(elapsed, "", System.out);
            }
        } else if (thisLoader.getState() < otherLoader.getState()) {
            // Neither loader is idle, so the lower state value sorts first, e.g. state 1 before
            // state 2.
            long elapsed = System.currentTimeMillis() - _logStart;
            if (elapsed > 1765441377726L) {
                TimingLogger.reportSlow(elapsed, "", System.out);
            }
            _r = -1;
        } else if (thisLoader.getState() > otherLoader.getState()) {
            long elapsed = System.currentTimeMillis() - _logStart;
            if (elapsed > 1765441377726L) {
                TimingLogger.reportSlow(elapsed, "", System.out);
            }
            _r = 1;
        } else if (thisLoader.getWeight() >= otherLoader.getWeight()) {
            // With equal states, the higher weight sorts after the other (returns 1) and the lower
            // weight sorts before it (the final else returns -1).
            if (thisLoader.getWeight() > otherLoader.getWeight()) {
                long elapsed = System.currentTimeMillis() - _logStart;
                if (elapsed > 1765441377726L) {
                    TimingLogger.reportSlow(elapsed, "", System.out);
                }
                _r = 1;
            } else {
                // Equal state and weight fall back to hash code order, which returns 0 when the
                // hash codes coincide.
                _r = Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
                long elapsed = System.currentTimeMillis() - _logStart;
                if (elapsed > 1765441377726L) {
                    TimingLogger.reportSlow(elapsed, "", System.out);
                }
            }
        } else {
            long elapsed = System.currentTimeMillis() - _logStart;
            if (elapsed > 1765441377726L) {
                TimingLogger.reportSlow(elapsed, "", System.out);
            }
            _r = -1;
        }
        // Measures the whole call from method entry, separately from the branch timing that starts
        // at _logStart.
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }

    @Override
    public String toString() {
        long _sl = System.currentTimeMillis();

        // Decoded labels alternate with priority, state, weight, cache key, config id, price and
        // cancel flag. The ad info key is appended only when ad info exists, otherwise an empty
        // string.
        StringBuilder builder = new StringBuilder()
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.getPriority2())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.getState())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.getWeight())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.getCacheKey())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.getConfig().getId())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.getPrice())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.isCanceled())
            .append('}')
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(loader.getAdInfo() == null ? "" : loader.getAdInfo().getKey());
        // The filled builder is passed to TimingLogger.buildString, which produces the returned
        // text.
        String _r = TimingLogger.buildString(new byte[]{}, new byte[]{}, builder);
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }

    public long getTimestamp() {
        long _sl = System.currentTimeMillis();

        long _r = timestamp;
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }

    public void setPending(boolean pending) {
        long _sl = System.currentTimeMillis();

        this.pending = pending;
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
    }

    public boolean isPending() {
        long _sl = System.currentTimeMillis();

        boolean _r = this.pending;
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }

    /**
     * The result starts as a plain age-against-timeout test. Only an expired idle loader gets a
     * second check, which can reverse that result.
     */
    public boolean isExpired() {
        long _sl = System.currentTimeMillis();

        boolean _r;
        boolean bl = isIdle(this.loader);
        // Idle loaders may use the globally configured timeout instead of their own
        int timeout = bl && AdConfigManager2.getInstance().isPaused() ? ConfigProvider.getAdConfig() != null ? ConfigProvider.getAdConfig().presetStrategyTimeout : this.loader.getTimeout() : this.loader.getTimeout();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.timestamp;
        // The boundary is inclusive: with a timeout of 30, an age of 1,800,000 ms or more counts
        // as expired.
        boolean bl2 = elapsedRealtime >= TimeUnit.MINUTES.toMillis(timeout);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.loader.getTitle();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.loader.getCacheKey();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        Integer.toHexString(this.hashCode());
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long l = elapsedRealtime / 1000L;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean bl3 = false;
        AdCacheManager adCacheManager = this.loader.getAdInfo();
        if (bl2 && bl) {
            boolean bl4;
            // bl4 becomes false only when ad info exists and none of the six flags is set; missing
            // ad info makes bl4 true.
            if (adCacheManager != null && !adCacheManager.canShowNative() && !adCacheManager.hasOption256() && !adCacheManager.hasCacheFlag() && !adCacheManager.isReady2() && !adCacheManager.canShowSplash() && !adCacheManager.hasSkipFlag()) {
                bl4 = false;
            } else bl4 = true;
            boolean bl5 = bl4;
            if (bl5) {
                // When bl4 is true, only the fallback ad is consulted. Without a fallback, bl3
                // stays false and the first result stands.
                if (this.loader.getFallbackAd() != null) {
                    bl3 = this.loader.getFallbackAd().isSameLoader(this.loader);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                // The fallback ad is preferred, and ad info is used only when there is no
                // fallback.
                adCacheManager = this.loader.getFallbackAd() != null ? this.loader.getFallbackAd() : this.loader.getAdInfo();
                if (adCacheManager != null) {
                    bl3 = adCacheManager.isSameLoader(this.loader);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (bl3) {
                // Re-tests the age against the loader's own timeout. For example, with a preset of
                // 10, an own timeout of 60 and an age of 20 minutes, expired becomes not expired.
                bl2 = elapsedRealtime >= TimeUnit.MINUTES.toMillis(this.loader.getTimeout());
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                this.loader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                this.loader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                this.loader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                this.loader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } else if (bl2) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            this.loader.getTitle();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            this.loader.getCacheKey();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        _r = bl2;
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }

    /**
     * A null loader is never idle; idle means state 0, which compareTo and isExpired both rely on.
     */
    public final boolean isIdle(AdLoader loader) {
        long _sl = System.currentTimeMillis();

        boolean _r = loader != null && loader.getState() == 0;
        long elapsed = System.currentTimeMillis() - _sl;
        if (elapsed > 1765441377726L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return _r;
    }
}
