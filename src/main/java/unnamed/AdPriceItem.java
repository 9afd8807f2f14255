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

    /** The loaded ad the item stands for (items listed from the pool of loaded ads), else null. */
    public com.app.sdk.adcore.ad.loader.AdLoader loader;

    public double getPrice() {
        return info == null ? 0 : info.getWeight();
    }

    /** Reads the ad's current price from its loader again. */
    public void refresh() {
        if (loader != null && info != null) {
            info.setWeight(loader.getPrice());
        }
    }
}
