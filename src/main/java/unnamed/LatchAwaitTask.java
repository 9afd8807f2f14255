/*
 * Blocks the running thread for up to 30 seconds until the latch reaches zero, then times the
 * whole run and hands the elapsed milliseconds to TimingLogger.log when they exceed a fixed
 * threshold.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Waits up to 30 seconds for the latch to count down.
 */
public final class LatchAwaitTask implements Runnable {
  public final CountDownLatch latch;
  public final long startMillis;

  public LatchAwaitTask(final CountDownLatch latch, final long startMillis) {
    this.latch = latch;
    this.startMillis = startMillis;
  }

  @Override
  public final void run() {
    final CountDownLatch latch = this.latch;
    long t1_3 = System.currentTimeMillis();
    try {
      // await returns true once the count hits zero and false after the 30-second timeout; both
      // branches run the same decode call.
      if (latch.await(30, TimeUnit.SECONDS)) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
      } else {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
      }
      System.currentTimeMillis();
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      latch.getCount();
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      StringDecoder2.decode(new byte[]{}, new byte[]{});
    } catch (InterruptedException ie) {
      // Ignore.
    }
    long t2_3 = System.currentTimeMillis();
    // The elapsed time is measured even after an interrupt, since the catch only swallows it.
    long m1_3 = t2_3 - t1_3;
    if (m1_3 > 1765441377522L) {
      TimingLogger.log(m1_3, "", System.out);
    }
  }
}
