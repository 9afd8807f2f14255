package unnamed;

import com.qq.e.comm.pi.IBidding;

/** A bidding adapter's parts that notices run on. */
public final class BidAdapter {

    /** A bid: its loaded ad is told that it won at the bid's cpm (WinNotifyTask). */
    public static class Bid {
        public IBidding sceneListeners;
        public double cpm;

        public double getCpm() {
            return cpm;
        }
    }
}
