package unnamed;

/** The media (app) a bid request names. */
public final class MediaInfo {
    public final String appId;

    public MediaInfo(String appId) {
        this.appId = appId == null ? "" : appId;
    }
}
