package unnamed;

/** Tier of the priority waterfall: its loaders load one after another, best price first. */
public class PriorityStrategy extends BaseAdLoadStrategy {
    public PriorityStrategy(Settings2 settings) {
        super(settings);
    }
}
