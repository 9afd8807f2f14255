package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shown ad's price reaches the eCPM listener as the day's summed price x 100 / 1000, rounded up to 3 places. */
@RunWith(RobolectricTestRunner.class)
public class EcpmTrackerTest {

    @Test
    public void shownAdReportsItsEcpm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("7001");
        item.setAdPlatform("baidu");
        BaiduSplashLoader loader = new BaiduSplashLoader(activity, new AdListener3() {
            @Override
            public String getName() {
                return "baidu";
            }
        }, item, null, new AdContainer2(), "splash");
        loader.setPrice(12.345);

        List<String> reported = new ArrayList<>();
        EcpmTracker.getInstance().reportEcpm(loader, new AdEventListener.Callback2() {
            @Override
            public void onEcpm(String value) {
                reported.add(value);
            }

            @Override
            public void report(String value) {
            }
        });
        // 12.345 * 100 / 1000 = 1.2345, rounded up
        assertEquals(Collections.singletonList("1.235"), reported);
    }
}
