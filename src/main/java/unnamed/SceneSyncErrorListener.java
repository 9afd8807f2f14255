package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Failure of AdSettings' background scene sync: the sync is over; a scene load that waited for it runs now. */
public class SceneSyncErrorListener implements Response.ErrorListener {
    private final AdSettings settings;

    public SceneSyncErrorListener(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        settings.sceneTypeA = false;
        if (settings.loadSceneDeferred) {
            settings.loadSceneDeferred = false;
            settings.loadScene();
        }
    }
}
