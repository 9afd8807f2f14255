/*
 * Runnable that, when run, opens an ARouter route and attaches the held provider's title as a
 * string extra.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdevan.xgwlq.web.CustomWebInterface;

public final class NavigationRunnable implements Runnable {
    public final MainTabProvider target;

    @Override
    public final void run() {
        MainTabProvider mainTabProvider = this.target;
        int buildFlag = CustomWebInterface.BUILD_FLAG;
        // Both the route path and the extra key come from StringDecoder2; the title is read here
        // in run, so the value current at that moment is sent.
        ARouter.getInstance()
                .build(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        mainTabProvider.getTitle()).navigation();
    }

    public NavigationRunnable(MainTabProvider mainTabProvider) {
        this.target = mainTabProvider;
    }
}
