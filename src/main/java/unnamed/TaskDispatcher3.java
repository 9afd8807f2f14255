package unnamed;

/** The debug-log switch that the object scanners' log lines read (their messages are not written in release). */
public final class TaskDispatcher3 {
    private TaskDispatcher3() {
    }

    public static boolean dispatch() {
        return AppInitializer.isDebugEnabled();
    }

    private static final Transformer JSON_FINDER = new CachingJsonSerializer();

    /** The JSON data an ad SDK's ad object holds (found by the JSON scanner); key names the data, null when none. */
    public static Object dispatch(String key, Object target) {
        return target == null ? null : JSON_FINDER.transform(target);
    }
}
