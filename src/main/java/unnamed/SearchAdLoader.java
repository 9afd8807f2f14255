package unnamed;

import android.app.Activity;
import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * The GDT factory's slot 22 (search ad). The first commit does not show which SDK load this kind of ad uses, so the
 * load ends as failed once the bid is won and the waterfall goes on to the next source; there is no SDK ad to
 * notify of a win or loss.
 */
public class SearchAdLoader extends BaseNativeAd {
    public SearchAdLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 adCallback, AdContainer2 container, String placementId) {
        super(context, adListener, item, adCallback, container, placementId);
    }

    @Override
    public void onStart() {
        finishLoad();
        loadAd("no GDT load for ad type " + adType);
    }

    @Override
    public void bindActivity2(Activity activity) {
    }

    @Override
    public void applyRoute() {
    }

    @Override
    public void handleBid(String pid, int intendedState) {
    }
}
