/*
 * Downloads files through the Android DownloadManager and reports each one that finishes to a
 * single DownloadListener. download enqueues a request that targets directory/fileName and stores
 * the returned id in pendingDownloads. On the completion broadcast, the receiver installed by
 * register removes that id, reads the download's status and calls the listener with the name and
 * the same path. register must run before completions are expected, and unregister removes the
 * receiver that register stored.
 */
package com.bytedance.sdk.pai.proguard.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class SystemDownloader extends DownloadController {
    /**
     * Maps DownloadManager ids to file names; it is a concurrent map because download callers and
     * the broadcast receiver both touch it.
     */
    private final ConcurrentHashMap<Long, String> pendingDownloads = new ConcurrentHashMap<>();
    private DownloadListener listener = null;
    private final String directory;
    private final Context context;
    private BroadcastReceiver receiver;

    public SystemDownloader(Context context, String directory) {
        this.context = context;
        this.directory = directory;
    }
    /**
     * Gives the same path as the destination file, for example "/d" and "a.mp4" give "/d/a.mp4".
     */
    private String buildFilePath(String fileName){
        return directory+"/"+fileName;
    }

    @Override
    public void handleMsg(Message msg) {

    }
    @Override
    public void unregister(){
        context.unregisterReceiver(receiver);
    }
    private void startDownload(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        File file = new File(directory, fileName);
        if (file.exists()) {
            file.delete();
        }
        request.setTitle("Downloading Video for " + fileName)
                .setDestinationUri(Uri.fromFile(file));
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without the service nothing is enqueued, so no callback will ever arrive for this name.
        if (downloadManager != null) {
            long downloadId = downloadManager.enqueue(request);
            pendingDownloads.put(downloadId, fileName);
        }
    }

    @Override
    public void register() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The value -1 marks a missing extra; it is never a key, so such a broadcast is
                // ignored.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Broadcasts for ids not enqueued here are ignored; while no listener is set, the
                // id stays in the map.
                if(listener!=null&&pendingDownloads.containsKey(downloadId)){
                    // remove makes sure each id is reported once, even if its broadcast is
                    // repeated.
                    String name = pendingDownloads.remove(downloadId);
                    if(name!=null){
                        // Passes the download's DownloadManager status; one no longer listed (cancelled) reads as failed.
                        int status = DownloadManager.STATUS_FAILED;
                        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        // try-with-resources closes the cursor, and getColumnIndexOrThrow throws
                        // if the status column is missing.
                        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                            if (cursor != null && cursor.moveToFirst()) {
                                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                            }
                        }
                        listener.onDownloadComplete(name, status,buildFilePath(name));
                    }
                }
            }
        };
        // Registering without a Handler delivers onReceive on the main thread.
        context.registerReceiver(
                receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        );
    }

    @Override
    public void download(String url, String fileName) {
        startDownload(url, fileName);
    }

    @Override
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
