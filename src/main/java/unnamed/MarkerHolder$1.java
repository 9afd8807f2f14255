package unnamed;

/** A marker that is told an item index (by ListenerNotifier on the host's thread). */
public abstract class MarkerHolder$1 implements TaggedMarker {
    public abstract void instance(int index);
}
