package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One step of a permission request (PermissionRequest.start): check() asks through the invisible
 * PermissionFragment or passes on; after the user's answer the next step (instance) runs, and the last
 * step reports to the request's callback: all granted, the granted, and the denied (whether they may be asked again
 * or not).
 */
public abstract class PermissionAction {
    public final PermissionRequest permissionRequest;
    /** The next step. */
    public PermissionAction instance;

    public PermissionAction(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    public abstract void check();

    /** Asks for the given permissions. */
    public abstract void onRequestResult(List<String> permissions);

    /** Asks again for the permissions still missing (back from the settings page). */
    public void requestInFragment(List<String> permissions) {
        onRequestResult(permissions);
    }

    /** The user answered. */
    public void onPermissionResult() {
        finish();
    }

    public void finish() {
        if (instance != null) {
            instance.check();
            return;
        }
        PermissionRequest request = permissionRequest;
        Set<String> denied = new LinkedHashSet<>(request.deniedPermissions);
        denied.addAll(request.rationalePermissions);
        denied.addAll(request.permanentlyDenied);
        if (request.callback != null) {
            request.callback.onResult(request.allowedPermissions.containsAll(request.permissions), new ArrayList<>(request.allowedPermissions), new ArrayList<>(denied));
        }
    }
}
