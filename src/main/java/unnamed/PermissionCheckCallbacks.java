package unnamed;

import java.util.List;

/** The result of a permission check: all granted?, the granted, the denied and the denied for good. */
public abstract class PermissionCheckCallbacks implements AdViewCallback {
    public abstract void onResult(boolean allGranted, List granted, List denied, List deniedForever);
}
