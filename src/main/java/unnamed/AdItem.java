package unnamed;

import com.qq.e.comm.pi.IBidding;

/**
 * A bidding ad item: its instance is fetched on another thread (TaskCallable); its loaded ad is told that its bid
 * won at the item's cpm (NotificationRunnable) or lost (LossNotifyTask2).
 */
public abstract class AdItem {
    /** The loaded ad, told when its bid won. */
    public IBidding ad;
    /** The loaded ad, told when its bid lost. */
    public IBidding adapter;
    /** The price the ad came back with. */
    public double cpm;

    public abstract Object instance();

    public double getCpm() {
        return cpm;
    }
}
