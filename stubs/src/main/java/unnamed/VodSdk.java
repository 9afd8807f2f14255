package unnamed;

import com.bytedance.vcloud.preload.MediaLoadManager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the video engine's preload/cache settings: it keeps the options set on it. */
public class VodSdk {
    public static final VodSdk settings = new VodSdk();
    public final Holder holder = new Holder();

    public static class Holder {
        public MediaLoadManager loadManager;
        public UploadCallback uploadCallback;
        public final Map<Integer, Integer> options = new HashMap<>();

        public void setOption(int key, int value) {
            options.put(key, value);
        }
    }
}
