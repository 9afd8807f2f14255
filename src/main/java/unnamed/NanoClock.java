/*
 * TimeSource whose now() reads System.nanoTime, shared through one INSTANCE.
 */
package unnamed;

public final class NanoClock extends TimeSource {

    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public long now() {
        return System.nanoTime();
    }
}
