package unnamed;

/** Told by the statistics worker to plan the next upload (the reason: 1 start, 2 events left, 3 forced, 4 new event). */
public interface SyncListener {
    void schedule(int reason);
}
