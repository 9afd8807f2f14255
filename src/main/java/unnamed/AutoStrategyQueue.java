package unnamed;

/** The bidding queue of a position whose waterfall the config orders automatically. */
public class AutoStrategyQueue extends AdLoaderQueue {
    public AutoStrategyQueue(Settings2 settings) {
        super(settings);
    }
}
