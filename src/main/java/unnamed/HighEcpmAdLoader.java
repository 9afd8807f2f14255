/*
 * Filters ad loaders by price for a high-eCPM scene on top of AdLoaderQueue. The constructor
 * builds requestTag from the scene type, listeners, settings name and callbacks. chooseLoader,
 * bumpRetryCount and cacheLoader all depend on checkEcpmThreshold, which compares a loader's price
 * with the scene's threshold in priority scenes or its last value in showing scenes, and returns
 * false for any other scene type. A loader that meets the check is only detached or kept out of
 * the superclass retry and cache handling; any other loader is detached, cached and reinserted.
 */
package unnamed;

import android.app.Activity;

import com.app.sdk.adcore.ad.loader.AdLoader;

public class HighEcpmAdLoader extends AdLoaderQueue {

    public HighEcpmAdLoader(Settings2 settings) {
        super(settings);

        // Prefix and suffix come from the first scene-type test that succeeds, in the order
        // bidding, priority, forced, showing; only the showing branch also replaces the prefix,
        // and with no match the suffix is empty.
        String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String suffix;
        if (sceneTypeC.isBidding()) {
            suffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (sceneTypeC.isPriority()) {
            suffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (sceneTypeC.isForced()) {
            suffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (sceneTypeC.isShowing()) {
            suffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            suffix = "";
        }

        // The tag joins prefix, sceneListeners, the settings name and sceneCallbacks in that order
        // before the suffix is added; checkEcpmThreshold later puts requestTag in front of its
        // showing-scene message.
        StringBuilder digestInput = TimingLogger.createBuilder(prefix);
        digestInput.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        digestInput.append(sceneListeners);
        digestInput.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        digestInput.append(settings.getName());
        digestInput.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        digestInput.append(sceneCallbacks);
        TimingLogger.appendInfo(new byte[]{}, new byte[]{}, digestInput, suffix);
        this.requestTag = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, digestInput);
    }

    @Override
    public boolean tryFillFromConfig(AdLoader loader) {
        // Always returns false, so no loader is filled from config here.
        final long __t = System.currentTimeMillis();
        boolean result = false;
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
        return result;
    }

    @Override
    public void chooseLoader(AdLoader loader, AdLoader refreshTarget) {
        final long __t = System.currentTimeMillis();
        loader.getPrice();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A true result only detaches the loader, after a note in logBuffer for priority or
        // showing scenes; for example, with a priority threshold of 2.0 a price of 1.5 is detached
        // and goes no further.
        if (checkEcpmThreshold(loader)) {
            if (sceneTypeC.isPriority()) {
                logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (sceneTypeC.isShowing()) {
                logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            detachLoader(loader);
        } else {
            // A loader above the limit is detached, cached under cacheKey and reinserted. The
            // cacheLoader call goes to the override below, which reaches super.cacheLoader as long
            // as the loader's price and the scene values are unchanged, because the threshold
            // check then fails again.
            logBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            cacheLoader(cacheKey, loader);
            insertLoader(loader);
        }
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
    }

    @Override
    public void showAd(Activity activity, int level) {
        final long __t = System.currentTimeMillis();
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
    }

    @Override
    public void bumpRetryCount(AdLoader loader) {
        final long __t = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Only a usable loader that meets the price check skips the superclass retry count; null,
        // unusable or above-limit loaders fall through to super.bumpRetryCount.
        if (isLoaderUsable(loader)) {
            if (checkEcpmThreshold(loader)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loader.getPrice();
                { final long __d = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, __t); if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
                return;
            }
        }
        super.bumpRetryCount(loader);
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
    }

    @Override
    public void cacheLoader(String key, AdLoader loader) {
        final long __t = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // This uses the same gate as bumpRetryCount: a usable loader that meets the price check
        // returns before super.cacheLoader and is not stored.
        if (isLoaderUsable(loader)) {
            if (checkEcpmThreshold(loader)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loader.getTitle();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loader.getCacheKey();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loader.getPrice();
                { final long __d = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, __t); if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
                return;
            }
        }
        super.cacheLoader(key, loader);
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
    }

    public final boolean isLoaderUsable(AdLoader loader) {
        final long __t = System.currentTimeMillis();
        // A null loader gives false before any of its methods is called; otherwise either canLoad
        // or isStateTwo is enough.
        boolean result = loader != null && (loader.canLoad() || loader.isStateTwo());
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
        return result;
    }

    // Whether the loader's price passes the limit of the current scene type
    public final boolean checkEcpmThreshold(AdLoader loader) {
        final long __t = System.currentTimeMillis();
        double ecpm = loader.getPrice();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (sceneTypeC.isPriority()) {
            // A missing threshold counts as 0.0, so only a price of 0 or less then passes; the
            // bound is inclusive, so a threshold of 2.0 accepts a price of 2.0.
            double threshold = sceneTypeC.getThreshold() != null
                    ? sceneTypeC.getThreshold() : 0.0;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            boolean result = ecpm <= threshold;
            { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
            return result;
        }
        if (sceneTypeC.isShowing()) {
            Double lastValue = sceneTypeC.getLastValue();
            String logMsg = requestTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastValue;
            // The price must be strictly below the last value, so 1.9 against 2.0 passes and 2.0
            // does not; with no last value the check is false.
            boolean result = lastValue != null && ecpm < lastValue;
            { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
            return result;
        }
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
        return false;
    }

    @Override
    public boolean canLoad() {
        // Always reports false, whatever the queue holds.
        final long __t = System.currentTimeMillis();
        boolean result = false;
        { final long __d = System.currentTimeMillis() - __t; if (__d > 1765441377677L) TimingLogger.logTiming(__d, "", System.out); }
        return result;
    }
}
