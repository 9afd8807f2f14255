/*
 * Builds a PositionConfigItem with a fixed ad id and a given ad type and passes it with a
 * BaiduAdapter to DefaultAdLoaderFactory.createLoader. It then checks the class of the loader
 * returned for three types.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Baidu source's loader factory: a splash slot gets the Baidu splash loader, a type it can't serve a failing load. */
@RunWith(RobolectricTestRunner.class)
public class BaiduFactoryTest {

    /**
     * The callback is null because only the returned class is checked and no load is started.
     */
    private AdLoader create(Activity activity, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("7001");
        item.setAdType(adType);
        return new DefaultAdLoaderFactory().createLoader(activity, new BaiduAdapter(), item, null, new AdContainer2(), "splash");
    }

    @Test
    public void slotTypesPickTheirLoaders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Expected mapping: type 2 gives the splash loader, 12 the reward video loader and 18 a
        // TimedAdLoader.
        assertTrue(create(activity, 2) instanceof BaiduSplashLoader);
        assertTrue(create(activity, 12) instanceof RewardVideoAdLoader3);
        assertTrue(create(activity, 18) instanceof TimedAdLoader);
    }
}
