package unnamed;

/** The ad a position took ready-made from the pool: its loader's key, platform, price, user agent and start. */
public class LoadStrategy {
    public String cacheKey;
    public String name;
    public String userAgent;
    public double price;
    public long startTime;

    public String getAdUnitId() {
        return cacheKey;
    }

    /** When the ad's load started (elapsed realtime). */
    public long getAmountDouble() {
        return startTime;
    }

    /** The platform that served it. */
    public String load() {
        return name;
    }

    public double getCount() {
        return price;
    }

    public String getTimeout() {
        return userAgent;
    }

    public Double getValue() {
        return price;
    }
}
