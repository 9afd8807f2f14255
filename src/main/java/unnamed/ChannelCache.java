package unnamed;

/** The channel kept for this process by the debug tools (a debug build may pick its channel); null when none. */
public final class ChannelCache {
    public static String cachedChannel;

    private ChannelCache() {
    }

    public static String getCachedChannel() {
        return cachedChannel;
    }
}
