/*
 * Handles a download broadcast for one download id. It reads that download's local URI from
 * DownloadManager and turns it into a file path. When the file exists it sets a content or file
 * URI on an install intent, and it starts that intent from the application context. Whether or not
 * an install is attempted, the download's name, looked up in manager.sceneListeners, is removed
 * from manager.pendingTasks and the store is released. Each stage's wall-clock time goes to
 * TimingLogger when it passes its threshold.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 下载完成观察者
 * #1.通过downloadId 取出本地地址
 * #2.打开安装界面
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final DownloadStore manager;

    public DownloadCompleteReceiver(DownloadStore manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The analytics hook receives the broadcast before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        long startTime = System.currentTimeMillis();

            // Broadcasts with any other action skip straight to the final timing report.
            if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{})))     {
            // -1 stands in when the id extra is missing.
            long downloadId = intent.getLongExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);//通过id 条件查询器
            String fileUri = null;
            Cursor cursor = null;
            try {
                try {
                    cursor = DownloadStore.getDownloadManager(manager).query(query);
                    if (cursor.moveToFirst()) {
                        fileUri = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        if (fileUri != null)
                            fileUri = Uri.parse(fileUri).getPath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any query failure leaves fileUri null, so no install intent is started.
                    fileUri = null;
                } finally {
                    // The cursor is closed whether or not the query or column read threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Throwable e) {
                // The outer catch only reports the elapsed time before rethrowing.
                long elapsed = System.currentTimeMillis() - startTime;
                // report calls that took longer than the threshold
                if (elapsed > 1765441377833L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
                throw e;
            }
            if (fileUri != null) {//检测文件是否存在
                Context context1 = DownloadStore.getContext(manager);
                File apkFile = new File(fileUri);
                long installStart = System.currentTimeMillis();
                long intentStart = System.currentTimeMillis();
                Intent install = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // NEW_TASK is needed because the activity is started from a non-activity context;
                // the read grant lets the receiving app open a content URI.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Data and type are set only when a context is available and the path names an
                // existing regular file.
                if (context1 != null && apkFile.exists() && apkFile.isFile()) {
                    Uri uri = null;
                    if (context1.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context1, context1.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), apkFile);
                    } else {
                        uri = Uri.fromFile(apkFile);
                    }
                    install.setDataAndType(uri, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                long intentElapsed = System.currentTimeMillis() - intentStart;
                if (intentElapsed > 1765441371283L) {
                    TimingLogger.report(intentElapsed, "", System.out);
                }
                final Context applicationContext = context.getApplicationContext();
                long launchStart = System.currentTimeMillis();
                try {
                    // Launch failures are printed and swallowed, so the cleanup below still runs.
                    applicationContext.startActivity(install);//安装
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long launchElapsed = System.currentTimeMillis() - launchStart;
                if (launchElapsed > 1765441371282L) {
                    TimingLogger.report(launchElapsed, "", System.out);
                }
                long installElapsed = System.currentTimeMillis() - installStart;
                if (installElapsed > 1765441371283L) {
                    TimingLogger.report(installElapsed, "", System.out);
                }
            }
            long mapReadStart = System.currentTimeMillis();
            ConcurrentHashMap<Long, String> sceneListeners = manager.sceneListeners;
            long mapReadElapsed = System.currentTimeMillis() - mapReadStart;
            if (mapReadElapsed > 1765441377833L) {
                TimingLogger.report(mapReadElapsed, "", System.out);
            }
            // Maps the download id back to the name that was stored for it.
            String listenerName = sceneListeners.get(downloadId);

            long listReadStart = System.currentTimeMillis();
            List<String> pendingTasks = manager.pendingTasks;
            long listReadElapsed = System.currentTimeMillis() - listReadStart;
            if (listReadElapsed > 1765441377833L) {
                TimingLogger.report(listReadElapsed, "", System.out);
            }
                // Cleanup runs for every handled broadcast, whether or not an install was
                // attempted.
                pendingTasks.remove(listenerName);
                DownloadStore.release(manager);
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377833L) {
            TimingLogger.report(totalElapsed, "", System.out);
        }
    }
}
