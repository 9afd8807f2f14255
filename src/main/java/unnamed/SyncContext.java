package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Syncs the device's scene with the app server: posts the device facts (and the last sync time) through
 * TaskDispatcher/VolleyRequestTask and hands the server's scene config to the listener. Keeps the time of the last sync.
 */
public class SyncContext {
    public final Context sceneCallbacks;
    /** Time of the last sync (ms), 0 before the first. */
    public long sceneListeners;
    public final SharePrefenceUtils pendingTasks;

    public SyncContext(Context context) {
        sceneCallbacks = context.getApplicationContext();
        pendingTasks = new SharePrefenceUtils(sceneCallbacks, "scene_sync");
        sceneListeners = pendingTasks.getLong("last_sync");
    }

    /** Posts the sync; force asks the server for a fresh scene config even when it synced this device lately. */
    public void sync(boolean force, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject payload = DeviceInfoUtil.getDeviceInfo(sceneCallbacks);
        try {
            payload.put("force", force);
            payload.put("last_sync", sceneListeners);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TimedProvider provider = new TimedProvider(sceneCallbacks);
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        if (dispatcher.initialized.compareAndSet(false, true)) {
            dispatcher.scheduleInit();
        }
        // Waits for the device token and the query id (VolleyRequestTask), then UploadTask2 posts and keeps the time.
        dispatcher.post(new VolleyRequestTask(this, force, false, listener, errorListener, new LinkedHashSet<String>(),
                payload, provider.buildUrl("scene/sync"), System.currentTimeMillis()));
    }
}
