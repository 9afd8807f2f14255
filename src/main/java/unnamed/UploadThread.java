/*
 * Runs on its own thread: it copies the crash handler's device info into a JSON object and posts
 * its text to a fixed crash-collection endpoint.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** Uploads the crash information a CrashHandler collected to the crash collector. */
public class UploadThread extends Thread {
    public final CrashHandler crashHandler;

    public UploadThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        JSONObject report = new JSONObject();
        try {
            // Keys become text through String.valueOf. If iterating or a put throws, the loop
            // stops and the entries added so far are still posted.
            for (Map.Entry<Object, Object> entry : crashHandler.deviceInfo.entrySet()) {
                report.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (Exception ignored) {
        }
        ApmReporter.post("https://apmplus.volces.com/apm/collect/crash", report.toString(), true);
    }
}
