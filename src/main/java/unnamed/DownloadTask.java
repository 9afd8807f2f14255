/*
 * Enqueues one file download with the Android DownloadManager, using the state of the owning
 * DownloadStore. The manager is created lazily and cached on the store, so later tasks reuse it. A
 * non-empty tag is recorded in the store's sceneListeners under the download id and added to
 * pendingTasks, and also to cacheKey for persistent tasks. On failure, a FailureNoticeTask is
 * posted to the main thread instead.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Objects;

public class DownloadTask implements Runnable {

    public final DownloadStore owner;
    public final String title;
    public final String url;
    public final String tag;
    public final boolean persistent;

    public DownloadTask(DownloadStore owner, String title, String url, String tag, boolean persistent) {
        this.owner = owner;
        this.title = title;
        this.url = url;
        this.tag = tag;
        this.persistent = persistent;
    }

    @Override
    public void run() {
        long lastHeartbeat = System.currentTimeMillis();
        DownloadStore interpreter = owner;
        String title = this.title;
        String url = this.url;
        String tag = this.tag;
        boolean persistent = this.persistent;
        long heartbeat = System.currentTimeMillis();
        Objects.requireNonNull(interpreter);
        long startTime = System.currentTimeMillis();
        // The DownloadManager is looked up only once and kept on the store, so later tasks skip
        // the system-service lookup.
        if (interpreter.downloadManager == null) {
            interpreter.downloadManager = (DownloadManager) interpreter.sceneTypeA.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            String name = title;
            // A missing title falls back to the current epoch milliseconds as the file name, and
            // the decoded suffix is appended only when the name does not already end with it.
            if (name == null) {
                name = String.valueOf(System.currentTimeMillis());
            }
            if (!name.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                name += StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            request.setDescription((title == null ? "" : title) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long id = interpreter.downloadManager.enqueue(request);
            // Untagged downloads are still enqueued but are not recorded in any of the store's
            // collections.
            if (!TextUtils.isEmpty(tag)) {
                interpreter.sceneListeners.put(id, tag);
                interpreter.pendingTasks.add(tag);
                if (persistent) {
                    interpreter.cacheKey.add(tag);
                }
            }
        } catch (Exception e) {
            // Any exception during request setup or enqueue is reported by posting
            // FailureNoticeTask to the main looper rather than running it on the current thread.
            new Handler(Looper.getMainLooper()).post(new FailureNoticeTask(interpreter, title));
        }
        // Report elapsed times that exceed the threshold
        long nowTime = System.currentTimeMillis();
        long delta = nowTime - startTime;
        if (delta > 1765441377833L) {
            TimingLogger.log(delta, "", System.out);
        }
        // The three deltas are measured from three start times taken at the top of run, so each
        // one covers nearly the whole method.
        delta = System.currentTimeMillis() - heartbeat;
        if (delta > 1765441377833L) {
            TimingLogger.log(delta, "", System.out);
        }
        delta = System.currentTimeMillis() - lastHeartbeat;
        if (delta > 1765441377833L) {
            TimingLogger.log(delta, "", System.out);
        }
    }
}
