/*
 * Pull-to-refresh handler for the H5 activity: it marks the activity as auto-refreshing through a
 * static setter, then reloads its page.
 */
package unnamed;

import com.app.sdk.major.activity.LGSdkWebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull-to-refresh on the H5 activity loads its page again. */
public class RefreshListener implements OnRefreshListener {
    public final LGSdkWebActivity activity;

    public RefreshListener(LGSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag is set first, so it is already in place when loadPage starts.
        LGSdkWebActivity.setAutoRefreshFlag(activity, true);
        activity.loadPage();
    }
}
