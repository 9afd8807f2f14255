package unnamed;

/** The planned upload after a forced one: forces the next upload too. */
public final class FlushRunnable implements Runnable {
    public final DelayedFlusher flusher;

    public FlushRunnable(DelayedFlusher flusher) {
        this.flusher = flusher;
    }

    @Override
    public void run() {
        flusher.scheduled = false;
        flusher.commit();
    }
}
