package unnamed;

import android.view.View;

import com.ixdevan.tfrgd.AboutUsActivity;

/** The about page's "user agreement" link: opens the agreement page, as the consent dialog does. */
public final class ServiceAgreementClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public ServiceAgreementClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ServiceLocator.getService(WebViewActivity.class).openDirect(activity);
    }
}
