package unnamed;

/** What a waterfall tier tells its observers: a stage of its load, the price reached, the tier that won. */
public class LoadEvent {
    public final String name;
    public double price = -1;
    public AdLoadChain chain;

    public LoadEvent(String name) {
        this.name = name;
    }
}
