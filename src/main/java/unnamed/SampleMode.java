package unnamed;

/** How far the image loader scales a picture down while decoding it to its target size. */
public enum SampleMode {
    /** Decoded at full size. */
    NONE,
    /** Halved while both sides stay at least the target's. */
    IN_SAMPLE_POWER_OF_2,
    /** Divided by the whole ratio of picture to target. */
    IN_SAMPLE_INT
}
