package unnamed;

import android.content.Context;

import com.qq.e.comm.pi.IBidding;

/**
 * A bidding ad's holder: initialised on another thread (InitTask); its loaded ad is told that its bid won at its
 * own cpm (WinNotifyTask2) or lost (LossNotificationTask2).
 */
public abstract class AdHolder2 {
    /** The loaded ad, told when its bid lost. */
    public IBidding sceneCallbacks;
    /** The loaded ad, told when its bid won. */
    public IBidding bidAd;
    /** The price the ad came back with. */
    public double cpm;

    public abstract void init(Context context);

    public double getCpm() {
        return cpm;
    }
}
