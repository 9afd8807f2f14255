/*
 * Chooses where a load request is served from: if the disk cache holds an existing file for the
 * request's key, the request goes to the cache executor, otherwise to the network executor.
 */
package unnamed;

import java.io.File;

public class CacheFileTask implements Runnable {
    public final ImageEngine owner;
    public final LoadRequest request;

    public CacheFileTask(ImageEngine engine, LoadRequest req) {
        this.owner = engine;
        this.request = req;
    }

    @Override
    public void run() {
        File cachedFile = this.owner.diskCache.files.get(request.cacheKey);
        boolean cached = cachedFile != null && cachedFile.exists();
        // prepare() runs on both paths, before the request is handed to either executor.
        owner.prepare();
        if (cached) {
            owner.cacheExecutor.execute(request);
        } else {
            owner.networkExecutor.execute(request);
        }

    }
}
