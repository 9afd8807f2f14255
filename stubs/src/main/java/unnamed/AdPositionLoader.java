package unnamed;

/**
 * PLACEHOLDER, not a stand-in: lets TimingLogger.kt compile while the first-commit pending/unnamed/AdPositionLoader.java
 * (ad-core part) waits for its own gaps. Delete this file when that one moves into src/main/java.
 */
public class AdPositionLoader {
    public long lastTiming;

    public final void recordTiming() {
        lastTiming = System.currentTimeMillis();
    }
}
