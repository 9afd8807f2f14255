package unnamed;

/** Stand-in for the video engine's media source: a VideoSource of a type (URL); it lists no resolutions. */
public class MediaSourceImpl {
    public static final int TYPE_URL = 1;
    public VideoSource source;
    public int sourceType;

    public void setSourceType(int type) {
        this.sourceType = type;
    }

    public boolean hasResolutions() {
        return false;
    }

    public StreamInfo getStreamInfo(VideoResolution resolution, int kind, Object params) {
        return null;
    }
}
