/*
 * Abstract AdLoader base that copies values from its holder and its position config when it is
 * built. getHolder always yields AdType2.ERROR, and getConfig returns the stored holder.
 * bindActivity2 does no work beyond the timing check. Each override times itself and logs the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

public abstract class PositionAdLoader extends AdLoader {

    public String adConfigCode;
    public String rate;
    public AdListener3 adHolder;

    public PositionAdLoader(Context context, AdListener3 adHolder, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdCallback5 AdListener, AdContainer2 adLevelConfigCallback, String requestId) {
        // The same holder goes to the superclass and is also kept in adHolder, which getConfig
        // hands back.
        super(context, adHolder, positionConfigItem, AdListener, adLevelConfigCallback, requestId);
        // adConfigCode comes from the holder's enabledFlag, and rate comes from the config's ad
        // platform.
        this.adConfigCode = adHolder.enabledFlag();
        this.rate = positionConfigItem.getAdPlatform();
        this.adHolder = adHolder;
    }

    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        AdType2 result = AdType2.ERROR;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377706L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public AdListener3 getConfig() {
        long start = System.currentTimeMillis();
        AdListener3 result = adHolder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377706L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public void bindActivity2(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377706L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
