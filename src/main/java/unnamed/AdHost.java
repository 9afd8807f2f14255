package unnamed;

/** Holds the marker that is told which item (by index) to show. */
public class AdHost {
    public TaggedMarker sceneTypeA;
}
