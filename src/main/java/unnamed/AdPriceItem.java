package unnamed;

/** A loaded ad's info, where it came from (2: a high-eCPM pool) and its position type. */
public class AdPriceItem {
    public final AdSettings2 info;
    public final int source;
    public final int positionType;

    public AdPriceItem(AdSettings2 info, int source, int positionType) {
        this.info = info;
        this.source = source;
        this.positionType = positionType;
    }
}
