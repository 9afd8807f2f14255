package unnamed;

/** Stand-in for the video engine's stream resolution. */
public enum VideoResolution {
    Undefine, Standard, High, SuperHigh;

    public static VideoResolution[] getAllResolutions() {
        return new VideoResolution[]{Standard, High, SuperHigh};
    }

    public String toString(int style) {
        return name();
    }
}
