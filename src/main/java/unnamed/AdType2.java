package unnamed;

/**
 * Kinds of ad a loader serves; {@link #getType()} is the number the ad position config uses for the kind.
 */
public enum AdType2 {
    SPLASH(1),
    FEED(2),
    INTERACTION(3),
    REWARD_VIDEO(4),
    FULL_VIDEO(5),
    BANNER(6),
    DRAW(7),
    OTHER(8),
    ERROR(-1);

    private final int type;

    AdType2(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
