/*
 * Makes FullScreenVideoLoader3 report the interaction ad type and forwards all constructor
 * arguments unchanged. getHolder times itself and logs through TimingLogger only past a fixed
 * limit.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class InteractionNativeAd extends FullScreenVideoLoader3 {
    public InteractionNativeAd(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem configItem, AdCallback5 adCallback, AdContainer2 adContainer, String adUnionCode) {
        super(context, adListener, configItem, adCallback, adContainer, adUnionCode);
    }

    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        AdType2 result = AdType2.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441375763L) TimingLogger.log(elapsed, "ms)", System.out);
        return result;
    }
}
