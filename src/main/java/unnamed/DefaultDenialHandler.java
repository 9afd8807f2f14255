/*
 * A single stateless explain callback for PermissionUtils requests: whatever was denied earlier,
 * it lets the request go on at once.
 */
package unnamed;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

/** A permission request's default answer to earlier denials: ask again. */
public final class DefaultDenialHandler implements PermissionUtils.OnExplainListener {
    public static final DefaultDenialHandler INSTANCE = new DefaultDenialHandler();

    private DefaultDenialHandler() {
    }

    @Override
    public void explain(UtilsTransActivity activity, List<String> denied, ShouldRequest shouldRequest) {
        // Passing true continues the request instead of cancelling it.
        shouldRequest.start(true);
    }
}
