/*
 * Sends crash JSON to the APM crash collection endpoint. It first writes a local dump through
 * DumpFileHelper, and deletes that dump only once the post reports code 0. A lazily created
 * singleton holds the application context taken from AppHolder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

import org.json.JSONObject;

public class CrashUploader {
    @SuppressLint("StaticFieldLeak")
    public volatile static CrashUploader instance = null;
    public volatile Context context;

    public CrashUploader(@NonNull Context ctx) {
        this.context = ctx;
    }

    public static CrashUploader getInstance() {
        if (instance == null) {
            instance = new CrashUploader(AppHolder.application);
        }
        return instance;
    }

    /**
     * Null or empty JSON does nothing, and any Throwable raised along the way is swallowed, so
     * callers never see an exception from reporting.
     */
    public void reportCrash(JSONObject json) {
        try {
            if (json != null && json.length() > 0) {
                // Settings are loaded and the reporter is initialised before the dump is saved and
                // the upload is attempted.
                AppHolder.settings.load();
                ApmReporter.initialize();
                String backupFilePath = DumpFileHelper.saveDump(IoUtils.getUserId(this.context), String.format("", String.valueOf(System.nanoTime())), "https://apmplus.volces.com/apm/collect/crash", json, true);
                json.put("upload_scene", "direct");
                // Only a response whose code field equals 0 counts as success; any other code
                // keeps the dump file on disk.
                boolean isSuccess = ApmReporter.post("https://apmplus.volces.com/apm/collect/crash", json.toString(), true).code == 0;
                // the local copy is only needed while the upload has not gone through
                if (isSuccess && !TextUtils.isEmpty(backupFilePath)) {
                    File file = new File(backupFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        } catch (Throwable ignore) {
        }
    }
}
