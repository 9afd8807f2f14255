package unnamed;

/** Stand-in for the video engine's log level. */
public class LogConfig {
    public static int level;
}
