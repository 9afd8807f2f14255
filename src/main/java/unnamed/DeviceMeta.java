package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

/** Device meta data checks of the analytics SDK; instance is its log tag list. */
public final class DeviceMeta {
    public static final List<String> instance = Collections.singletonList("DeviceMeta");

    /** Whether the app holds READ_PHONE_STATE (the device id needs it). */
    public static boolean sceneTypeA(Context context) {
        return context != null
                && context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
