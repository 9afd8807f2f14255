/*
 * Runs an ARouter navigation to a route decoded at run time. It passes the stored tab provider's
 * title as a string extra under a decoded key. The provider is fixed at construction and read anew
 * on each run.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdevan.xgwlq.web.CustomWebInterface;

public final class NavigateRunnable implements Runnable {
    public final MainTabProvider target;

    public NavigateRunnable(MainTabProvider tabConfig) {
        this.target = tabConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainTabProvider tabConfig = this.target;
        int buildFlag = CustomWebInterface.BUILD_FLAG;
        ARouter.getInstance().build(StringDecoder2.decode(new byte[]{}, new byte[]{}
        )).withString(StringDecoder2.decode(new byte[]{}, new byte[]{}
        ), tabConfig.getTitle()).navigation();
    }
}
