package unnamed;

/** Whether the strategy choices of a position are logged (debug builds). */
public final class AdStrategyFactory {
    private AdStrategyFactory() {
    }

    public static boolean isEnabled() {
        return AppInitializer.isDebugEnabled();
    }
}
