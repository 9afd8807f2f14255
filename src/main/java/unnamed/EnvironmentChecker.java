package unnamed;

/** Whether the app's environment allows its optional services (blocked when flagged). */
public final class EnvironmentChecker {
    private static volatile boolean blocked;

    private EnvironmentChecker() {
    }

    public static void setBlocked(boolean value) {
        blocked = value;
    }

    public static boolean isAllowed() {
        return !blocked;
    }
}
