package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX (androidx.camera.core.impl.TagBundle): only the members the app's camera callbacks use. */
public class TagBundle {
    private final Map<String, Object> tags = new HashMap<>();

    public Object getTag(String key) {
        return tags.get(key);
    }
}
