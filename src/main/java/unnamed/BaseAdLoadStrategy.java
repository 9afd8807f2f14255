package unnamed;

/** A price tier built from the position's config; the subclasses name the strategy the config chose. */
public class BaseAdLoadStrategy extends AdLoadChain {
    public BaseAdLoadStrategy(Settings2 settings) {
        super(settings);
    }

    public void setTimeout(int timeout) {
        if (timeout > 0) {
            this.timeout = timeout;
        }
    }
}
