package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * Kuaishou feed ad (the KS factory's slot 3): loads the SDK's config feed ad once the bid is won
 * ({@link ConfigFeedAdLoadTask}) and shows its view in the container.
 */
public class FeedAdHelper extends KuaiShouBiddingAd {
    public KsFeedAd feedAd;

    public FeedAdHelper(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 adCallback, AdContainer2 container, String placementId) {
        super(context, adListener, item, adCallback, container, placementId);
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public void onStart() {
        runWhenSdkReady(new ConfigFeedAdLoadTask(this, buildScene()));
    }

    @Override
    public void bindActivity2(Activity activity) {
        if (feedAd == null || activity == null || container == null || container.getContainer() == null) {
            return;
        }
        View view = feedAd.getFeedView(activity);
        if (view != null && view.getParent() == null) {
            container.getContainer().addView(view);
        }
    }
}
