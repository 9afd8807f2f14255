/*
 * Runnable that sends one crash report: it initialises the app instance, prepares the reporter,
 * tags the payload with the upload scene, then posts the payload's JSON text to the crash
 * collection endpoint.
 */
package unnamed;

import com.bytedance.sdk.component.utils.mq;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashUploadTask implements Runnable {

    public final JSONObject payload;

    public CrashUploadTask(CrashUploader crashUploader, JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        AppHolder.appInstance.init();
        ApmReporter.prepare();
        // A JSONException from put is only logged, so the report is still sent, just without the
        // scene tag.
        try {payload.put("upload_scene", "direct");} catch (JSONException e) {mq.d(e);}
        ApmReporter.report("https://apmplus.volces.com/apm/collect/crash", payload.toString(), true);
    }
}
