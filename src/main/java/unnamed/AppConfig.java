package unnamed;

/**
 * The app's server-side settings as held by {@link AppInitializer#getConfig()} (the global ad strategy the
 * reports carry among them).
 */
public class AppConfig {
    /** Cloud-controlled fully automatic ad strategy type (0: none). */
    public int autoStrategyType;

    public int getAutoStrategyType() {
        return autoStrategyType;
    }
}
