package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An APK download: DownloadTask enqueues it and files its tag as pending; the completion broadcast (hidden action and
 * extra names: "" here) takes the tag off the pending list, and with nothing pending the manager handle is let go.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadCompleteReceiverTest {

    @Test
    public void finishedDownloadLeavesThePendingList() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadStore store = new DownloadStore(app);
        store.downloadManager = app.getSystemService(DownloadManager.class);

        new DownloadTask(store, "game", "http://127.0.0.1/game.apk", "game-tag", true).run();
        assertEquals(1, store.pendingTasks.size());
        long id = store.sceneListeners.keySet().iterator().next();
        assertEquals("game-tag", store.sceneListeners.get(id));
        assertEquals("[game-tag]", store.cacheKey.toString());

        new DownloadCompleteReceiver(store).onReceive(app, new Intent("").putExtra("", id));

        assertEquals(0, store.pendingTasks.size());
        assertNull(store.downloadManager);
    }

    @Test
    public void finishedDownloadLeavesThePendingListWhenTheStoreHasNoContext() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadStore store = new DownloadStore(null);
        store.downloadManager = new DownloadManager(app) {
            @Override
            public Cursor query(Query query) {
                // the local-uri column's name is a hidden string ("" here)
                MatrixCursor cursor = new MatrixCursor(new String[]{""});
                cursor.addRow(new Object[]{"file:///sdcard/Download/game.apk"});
                return cursor;
            }
        };
        store.sceneListeners.put(7L, "game-tag");
        store.pendingTasks.add("game-tag");

        new DownloadCompleteReceiver(store).onReceive(app, new Intent("").putExtra("", 7L));

        assertEquals(0, store.pendingTasks.size());
        assertNull(store.downloadManager);
    }
}
