package unnamed;

import com.qq.e.comm.pi.IBidding;

/** The parts of a bidding ad bundle whose work and bid notices run on other threads. */
public final class AdBundle {

    /** Work whose result DelegatingCallable3 hands back. */
    public interface BundleTask {
        Object execute();
    }

    /** Builds the bundle's ad (ResultCallable2); its loaded ad is told when its bid lost (LossNotifyTask). */
    public abstract static class AdHolder {
        public IBidding notifier;

        public abstract Object build();
    }

    /** A bidding client; its loaded ad is told when its bid lost (LossNotificationTask). */
    public static class BiddingClient {
        public IBidding request;
    }
}
