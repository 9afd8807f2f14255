package unnamed;

import com.app.sdk.major.activity.LGSdkWebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull-to-refresh on the embedded web view loads its page again. */
public class PullRefreshListener implements OnRefreshListener {
    public final LGSdkWebView view;

    public PullRefreshListener(LGSdkWebView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        view.reload();
    }
}
