/*
 * Chooses which ad loader should present a splash ad for a session, then starts it or reports an
 * error. showAd hands this object to the static loadAndShow, which takes the session's current
 * loader or asks LoaderFactory for one. If that loader is canceled or expired, loadAndShow swaps
 * in a replacement and runs again, or reports an AdError2. Otherwise it lets the chain pick a
 * better loader, initializes the winner and shows it in the Activity. canLoad uses the same
 * swap-and-recheck pattern to say whether anything can load. Every method times itself and passes
 * the elapsed milliseconds to TimingLogger.dump when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

public class SplashAdManager extends AdLoadChain {

    public SplashAdManager(Settings2 config) {
        super(config);
        // adUnitId and adTag are inherited fields, read only after super(config) has run. The key
        // text is the unit id, the config name and the tag, in that order, joined by decoded
        // separators.
        StringBuilder builder = new StringBuilder()
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(adUnitId)
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(config.getName())
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(adTag);
        adKey = TextUtil.join(new byte[]{}, new byte[]{}, builder);
    }

    @Override
    public void showAd(Activity activity, int timeoutMs) {
        long startTime = System.currentTimeMillis();
        loadAndShow(this, activity, timeoutMs);
        long elapsed = System.currentTimeMillis() - startTime;
        // This timing guard closes every method below: elapsed time is measured from entry, and
        // dump runs only when it exceeds the fixed constant.
        if (elapsed > 1765441377683l) TimingLogger.dump(elapsed, "", System.out);
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        // Takes the session's current loader, if any; the branch below decides whether it is still
        // usable or must be replaced.
        AdLoader currentLoader = pollLoader(true);
        if (currentLoader != null) {
            // Rewritten, a switch is needed when the loader (has a cached ad, or a valid cache, or
            // is paused) and (is canceled or expired). For example, a paused loader that was
            // canceled switches. A loader that is neither canceled nor expired never switches. A
            // loader with no cache that is not paused keeps its place even when canceled.
            boolean needSwitch = !((!currentLoader.hasCachedAd() && !currentLoader.isCacheValid() && !currentLoader.isPaused())
                    || (!currentLoader.isCanceled() && !PrioritizedAdLoader.checkExpired(currentLoader)));

            if (needSwitch) {
                // The paused flag of the old loader steers which alternative selectLoader offers.
                // A null result means there is nothing to switch to, so the method answers false.
                AdLoader nextLoader = selectLoader(currentLoader.isPaused());
                if (nextLoader != null) {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    nextLoader.getCacheKey();
                    logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));

                    detachLoader(currentLoader);
                    insertLoader(nextLoader);
                    // After the swap, the recursive call runs the whole check again from
                    // pollLoader on the new chain state, so each replacement is checked the same
                    // way.
                    boolean result = canLoad();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441377683l) TimingLogger.dump(elapsed, "", System.out);
                    return result;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441377683l) TimingLogger.dump(elapsed, "", System.out);
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377683l) TimingLogger.dump(elapsed, "", System.out);
            // The current loader needs no switch, so it is taken as able to load.
            return true;
        }

        if (waterfall != null) {
            // With no loader of its own, the session defers to its waterfall; with neither, the
            // answer is false.
            boolean result = waterfall.canLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377683l) TimingLogger.dump(elapsed, "", System.out);
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377683l) TimingLogger.dump(elapsed, "", System.out);
        return false;
    }

    public static AdLoader pickBest(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        // A linear scan keeps the strongest loader seen so far; an empty list returns null.
        AdLoader bestLoader = null;
        for (AdLoader current : loaders) {
            if (bestLoader == null) {
                bestLoader = current;
                continue;
            }

            // 同等价格下，选择状态更好的
            if (bestLoader.getPrice() == current.getPrice()) {
                // 同等价格同等状态下，选择权重更大的
                if (bestLoader.getState() == current.getState()) {
                    if (bestLoader.getWeight() < current.getWeight()) {
                        // Weights are compared only when price and state tie. With a strict
                        // comparison, a full tie keeps the earlier loader. For example, (price 5,
                        // state 1, weight 2) then (5, 1, 3) yields the second, and a later (4, 2,
                        // 9) cannot displace it.
                        bestLoader = current;
                    }
                } else if (bestLoader.getState() < current.getState()) {
                    bestLoader = current;
                }
            } else if (bestLoader.getPrice() < current.getPrice()) {
                // Higher price outranks everything else, whatever the state or weight.
                bestLoader = current;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377683l) TimingLogger.dump(elapsed, "", System.out);
        return bestLoader;
    }

    public static void loadAndShow(AdLoadChain session, Activity activity, int timeoutMs) {
        long startTime = System.currentTimeMillis();

        StringCipher.decode(new byte[]{}, new byte[]{});

        // bestNewLoader is ranked from session.loaders before this call changes anything, so it
        // reflects the list as it stood on entry.
        AdLoader cachedLoader = session.peekLoader(true);
        AdLoader bestNewLoader = pickBest(session.loaders);

        if (session.loaders.size() > 0) {
            session.getConfig().checkFlag(session.cacheKey);
        }

        if (cachedLoader == null) {
            // With no current loader, the factory is asked for loaders for this unit and position
            // and only the first is used. Finding one marks the session as loading and makes that
            // loader current.
            AdLoader[] selected = LoaderFactory.selectLoaders(session.adUnitId, session.position, null, true, false);
            cachedLoader = selected.length > 0 ? selected[0] : null;
            if (cachedLoader != null) {
                session.loading = true;
                session.insertLoader(cachedLoader);
            } else {
                StringCipher.decode(new byte[]{}, new byte[]{});
            }
        }

        if (cachedLoader != null) {
            // Binds the loader to this session before its status is read, so later callbacks reach
            // this session.
            cachedLoader.setSession(session);

            StringCipher.decode(new byte[]{}, new byte[]{});
            boolean stopped = cachedLoader.isCanceled();
            boolean isExpired = PrioritizedAdLoader.checkExpired(cachedLoader);

            // a loader that may still be presented and is accepted counts as stopped as well
            if (!stopped && !isExpired
                    && DisplayRules.allows(
                    cachedLoader.getAdConfig().getPageCount(),
                    cachedLoader.getPriority2(),
                    cachedLoader.getState() == 0)
                    && session.tryPresent(cachedLoader)) {
                stopped = true;
            }

            // A canceled or expired loader cannot present. The code looks for a replacement: first
            // the pre-ranked bestNewLoader, then the chain's best choice.
            if (stopped || isExpired) {
                AdError2 result = session.buildResult(cachedLoader, stopped, isExpired);
                result.getMessage();

                StringCipher.decode(new byte[]{}, new byte[]{});
                cachedLoader.getCacheKey();

                AdLoader displayLoader = bestNewLoader;

                if (displayLoader != null) {
                    // Removing the replacement from session.loaders stops it from being ranked
                    // again when showAd runs this flow once more.
                    session.loaders.remove(displayLoader);
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    displayLoader.getCacheKey();
                } else {
                    session.detachLoader(cachedLoader);
                    AdLoader nextBest = session.selectBestLoader(cachedLoader.isPaused(), true);
                    // If the chain only offers back the loader it just detached, that counts as
                    // having no replacement.
                    displayLoader = nextBest == cachedLoader ? null : nextBest;

                    if (displayLoader != null) {
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        displayLoader.getCacheKey();
                    }
                }

                boolean stateChanged = displayLoader != null;
                if (stateChanged) {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    displayLoader.getCacheKey();
                    session.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    session.unlinkLoader(cachedLoader, false);
                    session.insertLoader(displayLoader);
                    // Re-entering showAd repeats this entire flow with the replacement as the
                    // current loader.
                    session.showAd(activity, timeoutMs);
                } else {
                    String reportKey = TimingLogger.newBuilder(new byte[]{}, new byte[]{})
                            .append(result.getCode())
                            .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                            .append(result.getMessage()).toString();
                    // With no replacement, the loader is given a report key built as the result
                    // code, a decoded separator and the message. The same AdError2 then goes to
                    // the listener's onClicked.
                    cachedLoader.load(session.getConfig(), reportKey);

                    AdListener5 listener = session.listener;
                    if (listener != null) {
                        listener.onClicked(result);
                    }
                }

                long elapsed1 = System.currentTimeMillis() - startTime;
                if (elapsed1 > 1765441377683l) TimingLogger.dump(elapsed1, "", System.out);
                return;
            }

            StringCipher.decode(new byte[]{}, new byte[]{});
            cachedLoader.getCacheKey();
            // Whether the loader already holds a cached value decides which candidates the chain
            // may offer below.
            boolean hasCached = LoaderState.hasCachedValue(cachedLoader);

            AdLoader resultLoader = cachedLoader;

            if (!session.chainReady) {
                // Without a ready chain, selectAndLoad may return a loader to use instead of the
                // current one.
                AdLoader replacement = session.selectAndLoad(cachedLoader, hasCached);

                if (replacement != null) {
                    session.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    session.detachLoader(cachedLoader);
                    session.insertLoader(replacement);

                    if (!cachedLoader.hasCachedAd()) {
                        // The replaced loader is stored under the session cache key only when it
                        // holds no cached ad. One that holds an ad is simply detached.
                        session.cacheLoader(session.cacheKey, cachedLoader);
                        session.getConfig().checkFlag(session.cacheKey);
                    }

                    StringCipher.decode(new byte[]{}, new byte[]{});
                    replacement.getPrice();
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    cachedLoader.getPrice();
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    resultLoader = replacement;
                } else {
                    if (LoaderState.isExpired(cachedLoader)) {
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        // An expired loader with no replacement ends the call. Its tracker state
                        // goes to 1, it is either cached or has its reference released, loading is
                        // cleared and the listener gets error -500.
                        EventReporter6.updateState(cachedLoader.createTracker(), 1);
                        if (!cachedLoader.hasCachedAd()) {
                            session.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            session.detachLoader(cachedLoader);
                            session.cacheLoader(session.cacheKey, cachedLoader);
                            session.getConfig().checkFlag(session.cacheKey);
                        } else {
                            StringCipher.decode(new byte[]{}, new byte[]{});
                            cachedLoader.releaseRef();
                        }
                        session.loading = false;

                        AdListener5 listener = session.listener;
                        if (listener != null) {
                            listener.onClicked(new AdError2(-500, StringCipher.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed2 = System.currentTimeMillis() - startTime;
                        if (elapsed2 > 1765441377683l) TimingLogger.dump(elapsed2, "", System.out);
                        return;
                    }
                    StringCipher.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // With a ready chain, collectLoaders returns two entries: index 0 is the loader to
                // show (null keeps the current one), and index 1 is a secondary loader used only
                // for switch tracking.
                AdLoader[] pair = session.collectLoaders(cachedLoader, hasCached);
                resultLoader = pair[0];
                AdLoader secondaryLoader = pair[1];

                if (resultLoader != null) {
                    if (cachedLoader.hasCachedAd()) {
                        // The reference on the old loader's cached ad is released before it is
                        // detached and the winner becomes current.
                        cachedLoader.releaseRef();
                    }
                    session.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    session.detachLoader(cachedLoader);
                    session.insertLoader(resultLoader);

                    if (!cachedLoader.hasCachedAd()) {
                        session.cacheLoader(session.cacheKey, cachedLoader);
                        session.getConfig().checkFlag(session.cacheKey);
                    }

                    if (LoaderState.isExpired(cachedLoader)) {
                        // An expired old loader still gets its tracker state set to 1 even though
                        // a replacement was found.
                        EventReporter6.updateState(cachedLoader.createTracker(), 1);
                    }

                    StringCipher.decode(new byte[]{}, new byte[]{});
                    resultLoader.getPrice();
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    cachedLoader.getPrice();
                    StringCipher.decode(new byte[]{}, new byte[]{});
                } else {
                    if (LoaderState.isExpired(cachedLoader)) {
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        EventReporter6.updateState(cachedLoader.createTracker(), 1);
                        if (!cachedLoader.hasCachedAd()) {
                            session.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            session.detachLoader(cachedLoader);
                            session.cacheLoader(session.cacheKey, cachedLoader);
                            session.getConfig().checkFlag(session.cacheKey);
                        } else {
                            StringCipher.decode(new byte[]{}, new byte[]{});
                            cachedLoader.releaseRef();
                        }
                        session.loading = false;

                        AdListener5 listener = session.listener;
                        if (listener != null) {
                            listener.onClicked(new AdError2(-500, StringCipher.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed2 = System.currentTimeMillis() - startTime;
                        if (elapsed2 > 1765441377683l) TimingLogger.dump(elapsed2, "", System.out);
                        return;
                    }
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    resultLoader = cachedLoader;
                }

                // The switch is recorded only when the config exists and handleLoader returns
                // false for the chosen loader.
                if (session.getConfig() != null && !session.getConfig().handleLoader(null, resultLoader)) {
                    EventReporter3.trackSwitch(resultLoader, cachedLoader, secondaryLoader);
                }
            }

            if (session.getConfig() != null && !session.getConfig().handleLoader(null, resultLoader)) {
                // init builds the loader that actually presents, from the session's context,
                // config, cache store, placement and listener. That loader is bound to the session
                // before being shown with the caller's timeout.
                AdLoader newLoader = resultLoader.init(
                        session.context,
                        session.getConfig(),
                        session.cacheStore,
                        session.placement,
                        session.listener
                );
                newLoader.setSession(session);
                newLoader.showInActivity(activity, timeoutMs);
            } else {
                // Otherwise, when the config is absent or handleLoader returns true, the loader is
                // not shown and reportFailure is called for it.
                session.reportFailure(resultLoader);
            }

        } else if (session.waterfall != null) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            // With no loader at all, the session's waterfall takes over presentation with the same
            // activity and timeout.
            session.waterfall.showAd(activity, timeoutMs);
        } else {
            // 无广告加载器可用
            StringCipher.decode(new byte[]{}, new byte[]{});
            session.loading = false;

            int errorCode;
            String errorMessage;

            // Error 509 is chosen when the config lists this session's placement, and 500 when it
            // does not. Either way loading is cleared and the listener gets the error.
            if (session.getConfig().containsPlacement(session.placement)) {
                errorCode = 509;
                errorMessage = StringCipher.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringCipher.decode(new byte[]{}, new byte[]{});
            }

            AdListener5 listener = session.listener;
            if (listener != null) {
                listener.onClicked(new AdError2(errorCode, errorMessage));
            }
        }

        long elapsed3 = System.currentTimeMillis() - startTime;
        if (elapsed3 > 1765441377683l) TimingLogger.dump(elapsed3, "", System.out);
    }
}
