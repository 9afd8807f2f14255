package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LGSdkWebView;

/** The error view's retry button on the embedded web view loads the page again. */
public class RefreshClickListener implements View.OnClickListener {
    public final LGSdkWebView view;

    public RefreshClickListener(LGSdkWebView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.reload();
    }
}
