package unnamed;

/** Tier of the priority waterfall: its loaders load one after another, best price first. */
public class PriorityStrategy2 extends BaseAdLoadStrategy {
    public PriorityStrategy2(Settings2 settings) {
        super(settings);
    }
}
