package unnamed;

/** The debug-log switch that the object scanners' log lines read (their messages are not written in release). */
public final class TaskDispatcher3 {
    private TaskDispatcher3() {
    }

    public static boolean dispatch() {
        return AppInitializer.isDebugEnabled();
    }
}
