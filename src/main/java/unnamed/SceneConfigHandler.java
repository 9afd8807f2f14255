package unnamed;

import android.text.TextUtils;

/**
 * Ends AdSettings' scene load once ConfigManager has chosen the ad app: the scene config counts as enabled when an
 * app was chosen, and the waiting ConfigCallbacks get it.
 */
public final class SceneConfigHandler implements ConfigManager.ResultCallback {
    private final AdSettings settings;

    public SceneConfigHandler(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onResult(String config) {
        NewsItem item = settings.newsItem;
        if (!TextUtils.isEmpty(config)) {
            item.enabledFlag = true;
        }
        settings.cacheKey = false;
        settings.notifyConfigCallbacks(item);
    }
}
