package unnamed;

/** Stand-in for the video engine's p2p strategy: p2p off. */
public class P2PStrategyManager {
    public int p2pEnabled;
    public final int[] thresholds = new int[8];
    public int maxBufferTime;
    public long lastErrorTime;
    public long lastReachTime;

    public static class Holder {
        public static final P2PStrategyManager INSTANCE = new P2PStrategyManager();
    }
}
