package unnamed;

import android.app.DownloadManager;
import android.content.Context;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The APK downloads through the system DownloadManager (DownloadTask enqueues, DownloadCompleteReceiver installs):
 * which download id carries which tag, the tags still downloading, and the tags to keep.
 */
public class DownloadStore {
    public final Context sceneTypeA;
    public DownloadManager downloadManager;
    public final ConcurrentHashMap<Long, String> sceneListeners = new ConcurrentHashMap<>();
    public final List<String> pendingTasks = new CopyOnWriteArrayList<>();
    public final List<String> cacheKey = new CopyOnWriteArrayList<>();

    public DownloadStore(Context context) {
        this.sceneTypeA = context;
    }

    public static DownloadManager getDownloadManager(DownloadStore store) {
        return store.downloadManager;
    }

    public static Context getContext(DownloadStore store) {
        return store.sceneTypeA;
    }

    /** After a finished download: with nothing left downloading, the manager handle goes (DownloadTask gets it again). */
    public static void release(DownloadStore store) {
        if (store.pendingTasks.isEmpty()) {
            store.downloadManager = null;
        }
    }
}
