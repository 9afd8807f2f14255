/*
 * Gives the feed ad loader a splash type and an owned AdContainer. When the holder has a view
 * group, setCallback wraps that group in a new AdContainer and returns it in place of the caller's
 * listener. The container lives in one field and is released when it is replaced or when destroy3
 * runs, so the loader holds at most one live container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class SplashAd2 extends FeedAdLoader {
    public AdContainer container;

    public SplashAd2(Context application, AdListener3 managedData, PositionConfigBean.PositionConfigItem configItem, AdCallback5 coreData, AdContainer2 holder, String source) {
        super(application, managedData, configItem, coreData, holder, source);
    }

    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        AdType2 type = AdType2.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        // Each method times itself and calls TimingLogger only when the elapsed milliseconds
        // exceed this constant; the returned value does not depend on it.
        if (elapsed > 1765441370845L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return type;
    }

    @Override
    public void destroy3() {
        long start = System.currentTimeMillis();
        // The parent teardown runs first. The field is then nulled, so a repeated destroy3 skips
        // the release.
        super.destroy3();
        if (container != null) {
            container.release();
            container = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370845L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public AdListener setCallback(AdListener callback) {
        long start = System.currentTimeMillis();
        ViewGroup group = (holder == null) ? null : holder.getGroup();
        if (group != null) {
            AdContainer newContainer = new AdContainer(application, group);
            // The old container is released only after its replacement exists, and the field is
            // then pointed at the new one.
            if (container != null) {
                container.release();
            }
            container = newContainer;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441370845L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            // On this branch super.setCallback is not called and the passed callback is dropped; a
            // null holder or group takes the parent path below instead.
            return newContainer;
        }
        super.setCallback(callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370845L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return callback;
    }
}
