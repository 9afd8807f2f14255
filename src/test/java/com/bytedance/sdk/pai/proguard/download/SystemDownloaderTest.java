/*
 * Drives the downloader from DownloadFactory against Robolectric's shadow DownloadManager. The
 * test registers the downloader, enqueues one request, marks that request failed in the shadow and
 * sends the completion broadcast by hand. The listener must then receive the DownloadManager
 * status code. register is called before the broadcast is sent.
 */
package com.bytedance.sdk.pai.proguard.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** System downloader: the completion broadcast of an enqueued download reaches the listener with its status. */
@RunWith(RobolectricTestRunner.class)
public class SystemDownloaderTest {

    @Test
    public void failedDownloadIsReportedAsFailed() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadController downloader = DownloadFactory.create(app, app.getFilesDir().getPath());
        // A one-element array lets the lambda store the status, since a lambda can only capture
        // effectively final locals.
        int[] status = {0};
        downloader.setListener((fileName, downloadStatus, filePath) -> status[0] = downloadStatus);
        downloader.register();
        downloader.download("https://example.com/a.mp4", "a.mp4");
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The query has no filter, so the first row is the one request the download call just
        // enqueued; no other download exists in this test.
        Cursor enqueued = manager.query(new DownloadManager.Query());
        enqueued.moveToFirst();
        long id = enqueued.getLong(enqueued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        // Sets the shadow request's status, so a later lookup of this id reports STATUS_FAILED
        // rather than the default.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Robolectric's main looper is paused, so idling it delivers the broadcast to the
        // registered receiver before the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(DownloadManager.STATUS_FAILED, status[0]);
    }
}
