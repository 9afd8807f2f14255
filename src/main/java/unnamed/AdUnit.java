package unnamed;

/** One subscriber method of an event registry entry, told apart by its key text. */
public class AdUnit {
    /** Key text of the method (class, name and event type). */
    public final String adUnitId;

    public AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdUnit && adUnitId.equals(((AdUnit) other).adUnitId);
    }

    @Override
    public int hashCode() {
        return adUnitId.hashCode();
    }
}
