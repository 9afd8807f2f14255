/*
 * Forwards a permission result from the guide activity to the callback registered under the
 * activity's request id, then closes the activity.
 */
package unnamed;

import android.app.Activity;

import com.velvitra.pemgn.utils.permission.PermissionGuideActivity;

import java.util.List;

public final class PermissionCallback2 implements ResultCallback9 {

    public final PermissionGuideActivity activity;

    @Override
    public final void onResult(boolean b, List list, List list2) {
        Activity it = activity;
        // A missing extra gives id 0. remove() both fetches and unregisters the callback, so each
        // id fires at most once.
        long longExtra = it.getIntent().getLongExtra(PermissionGuideActivity.EXTRA_REQUEST_ID, 0L);
        PermissionGuideActivity.PermissionCallback2 callback = PermissionGuideActivity.pendingCallbacks.remove(Long.valueOf(longExtra));
        // The activity is finished before the callback runs, and it is finished even when no
        // callback is registered.
        it.finish();
        if (callback != null) {
            callback.onResult(b, list, list2);
        }
    }

    public PermissionCallback2(PermissionGuideActivity activity) {
        this.activity = activity;
    }
}
