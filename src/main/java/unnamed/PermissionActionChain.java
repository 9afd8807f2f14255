/*
 * Splits the request's permissions into held ones, recorded as allowed, and missing ones, which
 * the request asks for through its fragment with this step as receiver; with none missing it
 * finishes at once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The first step of a permission request: asks for the requested permissions not held yet. */
public class PermissionActionChain extends PermissionAction {
    public PermissionActionChain(PermissionRequest permissionRequest) {
        super(permissionRequest);
    }

    @Override
    public void check() {
        // A LinkedHashSet keeps the request's order and drops duplicates, e.g. [CAMERA, CAMERA,
        // AUDIO] with none held asks for [CAMERA, AUDIO].
        Set<String> missing = new LinkedHashSet<>();
        for (String permission : permissionRequest.permissions) {
            if (PermissionChecker.isGranted(permissionRequest.activity, permission)) {
                permissionRequest.allowedPermissions.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            finish();
        } else {
            permissionRequest.requestInFragment(missing, this);
        }
    }

    @Override
    public void onRequestResult(List<String> permissions) {
        permissionRequest.requestInFragment(new LinkedHashSet<>(permissions), this);
    }
}
