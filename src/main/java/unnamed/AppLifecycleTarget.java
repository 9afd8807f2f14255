package unnamed;

/** What AppLifecycleManager.getInstance hands out: the process's foreground/background state holder. */
public interface AppLifecycleTarget {
}
