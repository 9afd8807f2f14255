package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** AdManager5's delayed trigger: shows the ad of the id in the container once the delay is over. */
public final class DelayedAdTask implements Runnable {
    public final AdManager5 manager;
    public final Activity activity;
    public final String adId;
    public final ViewGroup container;

    public DelayedAdTask(AdManager5 manager, Activity activity, String adId, ViewGroup container) {
        this.manager = manager;
        this.activity = activity;
        this.adId = adId;
        this.container = container;
    }

    @Override
    public void run() {
        manager.showAd(activity, adId, container);
    }
}
