/*
 * Hands an AnrReporter a reason code and, when the system trace file is readable, its path. The
 * constructor schedules this Runnable and resetTask through TaskScheduler. A successful report
 * sets a volatile flag, which makes later runs return early until resetTask clears it.
 */
package unnamed;

import java.io.File;

public class AnrWatchdog implements Runnable {

  public final AnrReporter reporter;
  public volatile boolean reported = false;

  public Runnable resetTask = new Runnable() {
    @Override
    public void run() {
      reported = false;
    }
  };

  public AnrWatchdog(AnrReporter reporter) {
    this.reporter = reporter;

    File file = new File("/data/anr/traces.txt");
    if (file.exists()) {
      file.lastModified();
    }

    FlagHolder.addFlags(2L);

    TaskScheduler.getInstance().schedule(4500L, resetTask, 1, 0L);
    TaskScheduler.getInstance().schedule(5000L, this, 40, 5000L);
  }

  @Override
  public void run() {
    if (reported) return;

    String filePath = null;
    int reason = 100;

    File traceFile = new File("/data/anr/traces.txt");
    // Reason 200 with the path when the trace file is readable; otherwise reason 100 with a null
    // path.
    if (traceFile.exists() && traceFile.canRead()) {
      filePath = "/data/anr/traces.txt";
      reason = 200;
    }

    if (reporter.report(reason, filePath, 25)) {
      reported = true;
    }
  }
}
