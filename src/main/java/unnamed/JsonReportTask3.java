/*
 * Builds a JSON object with the payload under "data" and "userdefine" set to 1, and passes it to
 * ConfigManager2 as a custom Java crash report. A non-empty result is handed to a CrashUploadTask,
 * which runs on a new thread.
 */
package unnamed;

import com.bytedance.sdk.component.tc.c.b;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonReportTask3 extends BaseTask {
    public final String payload;

    public JsonReportTask3(String str) {
        this.payload = str;
    }

    @Override
    public void run() {
        try {
            JsonBuilder builder = new JsonBuilder();
            builder.putValue("data", payload);
            builder.putValue("userdefine", 1);
            JsonBuilder result = ConfigManager2.getInstance().fetch(CrashType.CUSTOM_JAVA, builder);
            if (result != null) {
                CrashUploader uploader = CrashUploader.getInstance();
                JSONObject resultJson = result.json;
                Objects.requireNonNull(uploader);
                // A null or empty result skips the upload, and any Throwable thrown anywhere in
                // run is caught and dropped.
                if (resultJson != null && resultJson.length() != 0) {
                    new b(new CrashUploadTask(uploader, resultJson), "hreadExecutor").start();
                }
            }
        } catch (Throwable th) {
        }
    }
}
