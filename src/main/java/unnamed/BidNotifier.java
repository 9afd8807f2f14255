package unnamed;

import com.qq.e.comm.pi.IBidding;

/** A bidding ad: its instance is fetched on another thread (FetchTask2); its loaded ad is told when its bid lost. */
public abstract class BidNotifier {
    public IBidding sceneCallbacks;

    public abstract Object instance();
}
