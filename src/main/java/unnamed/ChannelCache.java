package unnamed;

/** The channel kept for this process by the debug tools (a debug build may pick its channel); null when none. */
public final class ChannelCache {
    public static String cachedChannel;

    private ChannelCache() {
    }

    public static String getCachedChannel() {
        return cachedChannel;
    }

    /** The channel id the debug tools keep for this process; null when none. */
    public static String cachedChannelId;
    /** Whether the debug tools' settings are there to read (set by the debug tools). */
    public static boolean available;
    /** Setting name of the debug channel id (hidden). */
    public static final String channelIdKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /** A debug tools' setting (a system property); null when unset. */
    public static String readProperty(String key) {
        return System.getProperty(key);
    }

    /** The debug tools' settings file and its key/value separator (hidden). */
    public static final String fileName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sceneCallbacks = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
