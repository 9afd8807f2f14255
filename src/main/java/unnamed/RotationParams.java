package unnamed;

/** An angle with optional extra data; bits 1 and 2 of defaults reset them to 0 and null. */
public final class RotationParams {
    public final int angle;
    public final Object extra;

    public RotationParams(int angle, Object extra, int defaults) {
        this.angle = (defaults & 1) != 0 ? 0 : angle;
        this.extra = (defaults & 2) != 0 ? null : extra;
    }
}
