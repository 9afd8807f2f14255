/*
 * Handles the result of a config request, after which the ad flow either starts at once or goes
 * through a notice. If the response is null or its configJson is empty, it forces the scene flag
 * to true, persists it, stores one config entry and calls startAdFlow directly. Otherwise it
 * stores a config entry built from the id, the device id and the enabled flag, passes the id to
 * EnvironmentChecker and AnalyticsBootstrap, and persists the flag. It then hides the first
 * level-0 registry entry and asks NoticeManager to show a notice with a ResultNotifier wrapping
 * the loader.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AdRequestTask2 implements ConfigCallback {
    public final AdController3 loader;

    public AdRequestTask2(AdController3 loader) {
        this.loader = loader;
    }

    @Override
    public final void onResult(NewsItem response) {
        AdController3 loader = this.loader;
        // A null loader fails here with NullPointerException, before any static state is changed.
        Objects.requireNonNull(loader);

        String channel = "";

        // On this path the flag goes to the same static field and cache key as the normal path,
        // but no notice is shown and no registry entry is hidden.
        if (response == null || TextUtils.isEmpty(response.configJson)) {
            EnvironmentChecker.sceneListeners = true;
            String key = EnvironmentChecker.text;
            CacheStore.instance.encode(key, true);
            ConfigConstants.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loader.startAdFlow();
            return;
        }

        String configId = response.configJson;
        String prefixHex = StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Store the config entry built from the id, the device id and the enabled flag
        StringBuilder keyBuilder = new StringBuilder();
        // TimingLogger.appendLog writes into keyBuilder first, so everything appended below
        // follows what it adds for configId.
        TimingLogger.appendLog(new byte[]{}, new byte[]{}, keyBuilder, configId);
        keyBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keyBuilder.append(DeviceIdProvider.getDeviceId(loader.activity));
        keyBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keyBuilder.append(response.enabledFlag);
        ConfigConstants.put(prefixHex, keyBuilder.toString());
        EnvironmentChecker.setToken(response.configJson);
        AnalyticsBootstrap.registerSuperProperty(response.configJson);

        // Save enabled flag to cache
        boolean enabled = response.enabledFlag;
        // The static field and the cache are set from one value so both stay equal; a false flag
        // is stored as false.
        EnvironmentChecker.sceneListeners = enabled;
        String cacheKey = EnvironmentChecker.text;
        CacheStore.instance.encode(cacheKey, enabled);

        ConfigConstants.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The notifier is only handed to showNotice near the end of the method.
        ResultNotifier callback = new ResultNotifier(loader);

        long start = System.currentTimeMillis();

        if (!AppInitializer.isForeground() && !AppInitializer.isInitialized()) {
            // The decoded result is discarded, so this branch does not change the flow.
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        long logStart = System.currentTimeMillis();
        // The return value is ignored; the static instance field is read on the next line.
        ItemRegistry.getInstance();

        List<ItemRegistry.Entry> items = ItemRegistry.instance.entries;
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ItemRegistry.Entry item = (ItemRegistry.Entry) iterator.next();

            // Entries at any other level are skipped, and the loop breaks after the first level-0
            // entry, so at most one entry is marked hidden.
            int level = ItemRegistry.Entry.getLevel(item);

            if (level != 0) {
                continue;
            }

            Objects.requireNonNull(item);
            long callStart = System.currentTimeMillis();
            item.hidden = true;
            long callElapsed = System.currentTimeMillis() - callStart;
            // Timing is printed only when the elapsed time exceeds this fixed threshold.
            if (callElapsed > 1765441377930L) {
                TimingLogger.logTiming(callElapsed, channel, System.out);
            }
            break;
        }

        long logElapsed = System.currentTimeMillis() - logStart;
        if (logElapsed > 1765441377931L) {
            TimingLogger.logTiming(logElapsed, channel, System.out);
        }

        NoticeManager manager = NoticeManager.getInstance();
        manager.showNotice(callback);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377785L) {
            TimingLogger.logTiming(elapsed, channel, System.out);
        }
    }
}
