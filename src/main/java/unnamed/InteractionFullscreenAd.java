/*
 * Makes KsNativeAdHolder report the interaction ad type and passes every constructor argument
 * straight to the superclass. Both overrides time themselves and pass the elapsed time to
 * TimingLogger only when it exceeds a fixed limit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class InteractionFullscreenAd extends KsNativeAdHolder {
    public InteractionFullscreenAd(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem configItem, AdCallback5 adCallback, AdContainer2 adContainer, String adUnionCode) {
        super(context, adListener, configItem, adCallback, adContainer, adUnionCode);
    }

    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        // The type is fixed, so any caller checking the holder type always sees INTERACTION.
        AdType2 result = AdType2.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371019L) TimingLogger.log(elapsed, "ms)", System.out);
        return result;
    }

    @Override
    public void bindActivity2(Activity activity) {
        long start = System.currentTimeMillis();
        // Showing the ad is handed to the inherited showNativeInteraction, using the given
        // activity.
        showNativeInteraction(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371019L) TimingLogger.log(elapsed, "ms)", System.out);
    }
}
