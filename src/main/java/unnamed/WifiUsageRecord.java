package unnamed;

/** Time on Wi-Fi and time connected (ms): running totals and when the current stretch started (-1: none). */
public class WifiUsageRecord {
    public long wifiStartTime;
    public long wifiTotalTime;
    public long connectStartTime;
    public long connectTotalTime;
}
