package unnamed;

/** Stand-in for the video engine's duration of the current video, in ms. */
public class DurationHolder {
    public long value;

    public long getValue() {
        return value;
    }
}
