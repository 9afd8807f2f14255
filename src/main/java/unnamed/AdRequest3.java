package unnamed;

/**
 * A request for the ad of one ad position, named by its position id.
 */
public class AdRequest3 {
    private final String posId;

    public AdRequest3(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public String getRequestKey() {
        return posId;
    }
}
