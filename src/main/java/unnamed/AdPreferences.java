package unnamed;

/** Where the ad core looks up a position's preset config. */
public interface AdPreferences {
    PositionState getPositionState(String positionId, int position);
}
