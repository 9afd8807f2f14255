/*
 * Feed ad loader whose bindActivity2 hook shows the ad as a native interaction on the given
 * activity and times the call. The constructor passes every argument to FeedAdLoader unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * FeedAdLoader that shows its ad through {@link #showNativeInteraction} when bound to an activity.
 */
public class PositionAdLoader2 extends FeedAdLoader {

    public PositionAdLoader2(Context context, AdListener3 adListener,
                             PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback,
                             AdContainer2 adContainer, String tag) {
        super(context, adListener, positionConfigItem, adCallback, adContainer, tag);
    }

    @Override
    public void bindActivity2(Activity activity2) {
        long invokeAt = System.currentTimeMillis();

        // The ad is shown as soon as an activity is bound; this method checks no state first.
        showNativeInteraction(activity2);

        long cost = System.currentTimeMillis() - invokeAt;
        if (cost > 1765441370837L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

}
