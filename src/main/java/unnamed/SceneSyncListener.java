package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Answer of AdSettings' background scene sync: the sync is over; a scene load that waited for it runs now. */
public class SceneSyncListener implements Response.Listener<JSONObject> {
    private final AdSettings settings;

    public SceneSyncListener(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onResponse(JSONObject response) {
        settings.sceneTypeA = false;
        if (settings.loadSceneDeferred) {
            settings.loadSceneDeferred = false;
            settings.loadScene();
        }
    }
}
