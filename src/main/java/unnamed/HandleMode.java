package unnamed;

/** How CrashHandler deals with an uncaught exception after recording it. */
public enum HandleMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
