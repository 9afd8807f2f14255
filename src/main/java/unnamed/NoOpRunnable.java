package unnamed;

/** A {@link Runnable} that does nothing. */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable NO_OP = new NoOpRunnable();

    @Override
    public void run() {
    }
}
