package unnamed;

import com.ixdevan.tfrgd.AboutUsActivity;

/** The about page's "privacy policy" link (AboutUsClickListener): opens the policy page, as the consent dialog does. */
public final class AboutUsSetup {
    private AboutUsSetup() {
    }

    public static void setupActivity(AboutUsActivity activity) {
        ServiceLocator.getService(WebViewActivity.class).open(activity);
    }
}
