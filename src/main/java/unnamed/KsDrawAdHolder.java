/*
 * Holds a Kuaishou draw ad on top of the bidding-ad base class. onStart passes a DrawAdListener
 * bound to this holder to runWhenSdkReady. bindActivity2 attaches the ad's draw view to the
 * container, but only once the drawAd and adInteractionListener fields have been set. getData
 * reads the ad template by reflection and returns its first AdInfo. Each method times its own body
 * and passes the elapsed milliseconds to TimingLogger when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * 快手draw广告持有者
 */
public class KsDrawAdHolder extends KuaiShouBiddingAd {

    /**
     * draw广告
     */
    public KsDrawAd drawAd;
    /**
     * draw广告交互监听
     */
    public KsDrawAd.AdInteractionListener adInteractionListener;

    public KsDrawAdHolder(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 adCallback, AdContainer2 container, String bidId) {
        super(context, adListener, item, adCallback, container, bidId);
    }

    /**
     * Returns the holder's drawAd field unchanged, which may be null; a null holder throws
     * NullPointerException.
     */
    public static KsDrawAd getDrawAd(KsDrawAdHolder holder) {
        long t = System.currentTimeMillis();

        KsDrawAd ksDrawAd = holder.drawAd;

        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371024L) {
            TimingLogger.log(cost, "", System.out);
        }

        return ksDrawAd;
    }

    @Override
    public boolean isExpired() {
        long t = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371024L) {
            TimingLogger.log(cost, "", System.out);
        }
        // Always reports expired, so any caller that checks isExpired treats every instance of
        // this holder as expired.
        return true;
    }

    @Override
    public Object getData() throws Throwable {

        long t = System.currentTimeMillis();

        // Reads a field of drawAd by reflection, using a name produced by StringDecoder2, and
        // casts it to AdTemplate; any exception propagates through the throws clause.
        AdTemplate template = (AdTemplate) ReflectHelper.wrap(drawAd).getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        AdInfo adInfo = null;
        // Only the first entry of adInfoList is used; a null template or an empty list leaves the
        // result null.
        if (template != null && template.adInfoList.size() > 0) {
            adInfo = template.adInfoList.get(0);
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371024L) {
            TimingLogger.log(cost, "", System.out);
        }

        return adInfo;
    }

    @Override
    public void onStart() {
        long t = System.currentTimeMillis();

        // Registration is handed to the base class's runWhenSdkReady rather than done directly
        // here.
        runWhenSdkReady(new DrawAdListener(this));

        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371024L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long t = System.currentTimeMillis();

        KsDrawAd drawAd = this.drawAd;
        // Returns early when there is no ad, activity or container view, or when the draw view
        // already has a parent, since Android's addView throws for a view that is already
        // attached.
        if (drawAd == null || activity == null || drawAd.getDrawView(activity).getParent() != null || container == null || container.getContainer() == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1765441371024L) {
                TimingLogger.log(cost, "", System.out);
            }
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The stored listener is registered before the view is added to the container.
        this.drawAd.setAdInteractionListener(adInteractionListener);
        container.getContainer().addView(this.drawAd.getDrawView(activity));

        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371024L) {
            TimingLogger.log(cost, "", System.out);
        }
    }
}
