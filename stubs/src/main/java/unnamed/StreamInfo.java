package unnamed;

/** Stand-in for the video engine's stream description. */
public class StreamInfo {
    public int bitrate;

    public int getBitrate(int kind) {
        return bitrate;
    }
}
