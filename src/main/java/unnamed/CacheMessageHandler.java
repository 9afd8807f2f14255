/*
 * Handles cache progress messages for a VideoEngine on the given looper, and only messages with
 * what 10 are acted on. The cached key arrives in obj and its size in arg1. The key is compared
 * with the engine's "audio" and "video" URLs to report progress for each track. It is also checked
 * against cacheKeys or preloadKeys to add to cacheHitBytes and report the running total. Nothing
 * is reported while playState is 5.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Objects;

public class CacheMessageHandler extends Handler {
    public final VideoEngine engine;

    public CacheMessageHandler(VideoEngine engine, Looper looper) {
        super(looper);
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 10) {
            String key = (String) msg.obj;
            // arg1 is an int, so sizes are limited to the int range before widening to long.
            long availableSize = (long) msg.arg1;
            String videoUrl = engine.mediaUrls.get("video");
            String audioUrl = engine.mediaUrls.get("audio");

            if (engine.playState == 5) return;

            // Audio is checked first, so a key equal to both URLs reports only audio progress.
            if (!TextUtils.isEmpty(audioUrl) && audioUrl.equals(key)) {
                if (engine.playListener != null) {
                    engine.playListener.onAudioCached(availableSize);
                }
            } else if (!TextUtils.isEmpty(videoUrl) && videoUrl.equals(key) && engine.playListener != null) {
                engine.playListener.onVideoCached(availableSize);
            }

            // cacheKeys takes precedence over preloadKeys, so a key in both sets is counted once.
            // For example, sizes 100 and then 50 for matching keys report totals of 100 and then
            // 150.
            if (engine.cacheKeys != null && engine.cacheKeys.contains(key)) {
                engine.cacheHitBytes += availableSize;
                if (engine.playListener != null) {
                    engine.playListener.onCacheBytes(engine.cacheHitBytes);
                }

                DebugLog.logDebug("TTVideoEngine", "using mdl cache, key :" + key + " size = " + availableSize);
                if (engine.mediaUrls.size() < 2 || engine.mediaUrls.size() >= 2 && engine.mediaUrls.values().contains(key)) {
                    Objects.requireNonNull(engine);
                }
            } else if (engine.preloadKeys != null && engine.preloadKeys.contains(key)) {
                engine.cacheHitBytes += availableSize;
                if (engine.playListener != null) {
                    engine.playListener.onCacheBytes(engine.cacheHitBytes);
                }

                DebugLog.logDebug("TTVideoEngine", "using mdl cache, key :" + key + " size = " + availableSize);
                if (engine.mediaUrls.size() < 2 || engine.mediaUrls.size() >= 2 && engine.mediaUrls.values().contains(key)) {
                    Objects.requireNonNull(engine);
                }
            }
        }
    }
}
