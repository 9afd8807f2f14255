package unnamed;

/** Hears that a loader's ad source is ready and its load goes on: the placement, slot and source name. */
public interface Listener4 {
    void pendingKeys(String placementId, String slotId, String sourceName);
}
