package unnamed;

import android.widget.Toast;

/** Tells the user (on the main thread) that the download of the titled file could not start. */
public class FailureNoticeTask implements Runnable {
    public final DownloadStore store;
    public final String title;

    public FailureNoticeTask(DownloadStore store, String title) {
        this.store = store;
        this.title = title;
    }

    @Override
    public void run() {
        Toast.makeText(store.sceneTypeA, (title == null ? "" : title) + " 下载失败", Toast.LENGTH_SHORT).show();
    }
}
