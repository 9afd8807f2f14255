package unnamed;

/** The media (app) facts a Kuaishou bid request names: the app id of the app's settings. */
public final class MediaInfoStore {
    private MediaInfoStore() {
    }

    public static MediaInfo get() {
        AppSettings settings = AppInitializer.getConfig();
        return settings == null ? null : new MediaInfo(settings.getLabel());
    }
}
