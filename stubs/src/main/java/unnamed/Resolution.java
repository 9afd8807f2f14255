package unnamed;

/** Stand-in for the video engine's resolution choice. */
public enum Resolution {
    Auto, Standard, High, SuperHigh
}
