package unnamed;

import android.app.Activity;
import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * The Kuaishou factory's slot 11 (lock-screen (锁屏) ad). The first commit does not show which SDK load this kind of ad uses, so
 * the load ends as failed once the bid is won and the waterfall goes on to the next source.
 */
public class ChargeAdLoader extends KuaiShouBiddingAd {
    public ChargeAdLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 adCallback, AdContainer2 container, String placementId) {
        super(context, adListener, item, adCallback, container, placementId);
    }

    @Override
    public void onStart() {
        finishLoad();
        loadAd("no Kuaishou load for ad type " + adType);
    }

    @Override
    public void bindActivity2(Activity activity) {
    }
}
