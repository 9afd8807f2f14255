package unnamed;

/** Receives a suspected ANR from AnrWatchdog; answers true once it is reported. */
public interface AnrReporter {
    boolean report(int reason, String tracesPath, int code);
}
