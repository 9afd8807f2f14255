package unnamed;

/** Default values of the crash log upload. */
public final class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
