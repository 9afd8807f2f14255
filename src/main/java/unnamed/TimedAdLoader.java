/*
 * Defines an ad loader that reuses all of PositionAdLoader's setup and overrides release2 to start
 * a load. It builds one string from the inherited adType, placementId and rate, then calls loadAd
 * and finishLoad, and prints elapsed time to System.out only past a threshold.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class TimedAdLoader extends PositionAdLoader {

    /**
     * Passes every argument unchanged to the PositionAdLoader constructor.
     */
    public TimedAdLoader(Context context,
                  AdListener3 adListener,
                  PositionConfigBean.PositionConfigItem curPositionConfigItem,
                  AdCallback5 adTypeListener,
                  AdContainer2 mAdContainer,
                  String adSpace1) {
        super(context, adListener, curPositionConfigItem, adTypeListener, mAdContainer, adSpace1);
    }

    @Override
    public void release2() {
        long s1 = System.currentTimeMillis();
        long s = System.currentTimeMillis();
        // The load argument interleaves decoded text with adType, placementId and rate, in that
        // order, joined by the builder's toString.
        loadAd(TimingLogger.newBuilder(new byte[]{}, new byte[]{})
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adType)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(placementId)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(rate)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        // Runs only after loadAd has returned.
        finishLoad();
        // Covers both the loadAd and the finishLoad calls, measured from s.
        long e48 = System.currentTimeMillis() - s;
        if (e48 > 1765441377706L)
            TimingLogger.log(e48, "", System.out);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        long e = TimingLogger.elapsed(new byte[]{}, new byte[]{}, s1);
        if (e > 1765441377705L)
            TimingLogger.log(e, "", System.out);
    }
}
