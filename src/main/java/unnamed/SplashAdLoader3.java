/*
 * A variant of InterstitialAdWrapper2 that reports its ad type as SPLASH. Its constructor passes
 * every argument unchanged to the parent constructor, and the rest of its behaviour comes from
 * that parent class.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class SplashAdLoader3 extends InterstitialAdWrapper2 {
    public SplashAdLoader3(Context activity, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 adCallback, AdContainer2 frameLayout, String str) {
        super(activity, adListener, item, adCallback, frameLayout, str);
    }

    @Override
    public AdType2 getHolder() {
        // The timing check wraps only the constant lookup, and the method returns AdType2.SPLASH
        // whatever the timing shows.
        long s = System.currentTimeMillis();
        AdType2 result = AdType2.SPLASH;
        long e = System.currentTimeMillis();
        if (e - s > 1765441367370L) {
            TimingLogger.logElapsed(e - s, "", System.out);
        }
        return result;
    }
}
