package unnamed;

/** Numbers for animating points. */
public final class PointConstants {
    private PointConstants() {
    }

    /** The value a fraction {@code t} of the way from {@code a} to {@code b}. */
    public static float interpolate(float a, float b, float t) {
        return a + t * (b - a);
    }
}
