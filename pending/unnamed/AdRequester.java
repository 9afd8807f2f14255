/*
 * Handles a config result: a non-empty result marks the ad item enabled, then the item goes either
 * to the shared state's dispatcher or, when there is none, straight through the tracker's loader.
 * On the loader path it handles config, shows privacy, loads, registers the scene and applies the
 * play source. The loader path and the whole callback each time themselves and log the elapsed
 * milliseconds to standard output past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class AdRequester implements ConfigManager.ResultCallback {
    public final PlayUrlListener tracker;
    public final NewsItem adConfig;

    @Override
    public final void onResult(String input) {
        // The tracker is null-checked before any branch, so a null tracker throws
        // NullPointerException even when the dispatch path would be taken.
        PlayUrlListener tracker = this.tracker;
        NewsItem adItem = this.adConfig;
        Objects.requireNonNull(tracker);
        long cmth_tmst = System.currentTimeMillis();

        // TextUtils.isEmpty treats null and "" alike; an empty result leaves enabled as it was and
        // never sets it back to false.
        if (!TextUtils.isEmpty(input)) {
            adItem.enabled = true;
        }

        // With a shared state present, all loader work below is skipped and the item is dispatched
        // with an EventSinkStub built from the same tracker and item.
        if (AppInitializer.getConfig().getSharedState() != null) {
            AppInitializer.getConfig().getSharedState().dispatch(adItem, new EventSinkStub(tracker, adItem));
        } else {
            AdSettings loader = tracker.loader;
            long loaderStart = System.currentTimeMillis();
            Objects.requireNonNull(loader);
            long refreshStart = System.currentTimeMillis();

            NoticeManager.getInstance().handleConfig(adItem);
            loader.showPrivacy();
            String instance = adItem.instance;
            boolean enabled = adItem.enabled;
            // The fifth argument is the inverse of enabled, so a non-empty result (enabled true)
            // passes false there; the last argument is always null.
            loader.load(instance, enabled, adItem.pendingKeys, adItem.selectedId, !enabled, (String) null);

            AdLoaderService loaderService = ServiceLocator.get(AdLoaderService.class);
            // Scene registration needs both the located service and the item's sceneCallbacks; if
            // either is null the step is skipped without error.
            if (loaderService != null) {
                SceneCallbacks sceneCallbacks = adItem.sceneCallbacks;
                if (sceneCallbacks != null) {
                    loaderService.registerScene(sceneCallbacks.instance);
                }
            }

            loader.applyPlaySource(adItem);
            // sdkReady is cleared on every direct-load call, after the play source is applied and
            // whether or not finishInit runs.
            loader.sdkReady = false;

            if (loader.debugEnabled) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loader.finishInit();
            }

            long refreshElapsed = System.currentTimeMillis() - refreshStart;
            if (refreshElapsed > 1765441377849L) {
                TimingLogger.logElapsed(refreshElapsed, "", System.out);
            }
            long loaderElapsed = System.currentTimeMillis() - loaderStart;
            if (loaderElapsed > 1765441377849L) {
                TimingLogger.logElapsed(loaderElapsed, "", System.out);
            }
        }
        // This outer measure spans both branches, so a slow dispatch is caught here even though
        // only the loader path has its own inner timers.
        long local1 = System.currentTimeMillis() - cmth_tmst;
        if (local1 > 1765441377848L) {
            TimingLogger.logElapsed(local1, "", System.out);
        }
    }

    public AdRequester(PlayUrlListener tracker, NewsItem adConfig) {
        this.tracker = tracker;
        this.adConfig = adConfig;
    }
}
