/*
 * Handles the answer to a permission rationale. On allow, it clears the host's granted and denied
 * lists and runs onAllowed. On deny, it finishes transActivity and resets the host.
 */
package unnamed;

import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;

public class PermissionCallback3 implements PermissionRequest2.Rationale.RationaleCallback {
    public final PermissionRequest2 host;
    public final Runnable onAllowed;
    public final UtilsTransActivity transActivity;

    public PermissionCallback3(PermissionRequest2 host, Runnable onAllowed, UtilsTransActivity transActivity) {
        this.host = host;
        this.onAllowed = onAllowed;
        this.transActivity = transActivity;
    }

    @Override
    public void onResult(boolean allow) {
        if (allow) {
            // Fresh lists replace the old ones, so the continued request starts from empty
            // results.
            host.grantedPerms = new ArrayList<String>();
            host.deniedPerms = new ArrayList<String>();
            onAllowed.run();
        } else {
            transActivity.finish();
            host.reset();
        }
    }
}
