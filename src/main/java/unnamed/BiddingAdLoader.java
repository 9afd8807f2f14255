package unnamed;

import com.qq.e.comm.pi.IBidding;

/** A bidding ad loader's parts that notices run on. */
public final class BiddingAdLoader {

    /** A loaded ad: told that its bid won at its cpm (WinNoticeTask). */
    public static class AdHolder {
        public IBidding sdkAd;
        public double cpm;

        public double getCpm() {
            return cpm;
        }
    }
}
