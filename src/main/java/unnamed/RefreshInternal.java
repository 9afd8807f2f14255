package unnamed;

/** Base of a refresh header's or footer's callbacks (RefreshComponent declares them). */
public interface RefreshInternal {
}
