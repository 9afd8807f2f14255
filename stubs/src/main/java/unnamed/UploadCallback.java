package unnamed;

import org.json.JSONObject;

/** Stand-in for the video engine's log upload hook. */
public interface UploadCallback {
    void onUplaod(String name, JSONObject json);
}
