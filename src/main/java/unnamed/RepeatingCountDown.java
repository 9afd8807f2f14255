/*
 * Countdown timer that restarts itself on each tick, either without limit or a fixed number of
 * times. A running flag, checked and set under the instance lock in start, keeps start from
 * launching the base timer twice. restart clears the flag so that the start call that follows goes
 * through.
 */
package unnamed;

//Repeating count down timer
public class RepeatingCountDown extends CountDownBase {
  public boolean running = false;

  /**
   * Integer.MAX_VALUE means no limit: onTick restarts without decrementing it, and any other value
   * is decremented once per tick.
   */
  public int remaining = Integer.MAX_VALUE;

  public void setRemaining(int remaining) {
    throw null;
  }

  public final void restart() {
    long start = System.currentTimeMillis();
    long l;
    long l2;
    synchronized (this) {
      l2 = System.currentTimeMillis();
      // Running must be cleared after cancelling, or the start call below would return early
      // without starting the base timer.
      super.cancel();
      running = false;
      l = System.currentTimeMillis() - l2;
      if (l > 1765441377520L) {
        System.out.println(l + "");
      }
    }
    start();
    l = System.currentTimeMillis() - start;
    if (l > 1765441377520L) {
      TimingLogger.logElapsed(l, "", System.out);
    }
  }

  @Override
  public final synchronized CountDownBase start() {
    long start = System.currentTimeMillis();
    if (running) {
      long l = System.currentTimeMillis() - start;
      if (l > 1765441377520L) {
        System.out.println(l + "");
      }
      return this;
    }else {
      running = true;
    }
    super.start();
    long l = System.currentTimeMillis() - start;
    if (l > 1765441377520L) {
      System.out.println(l + "");
    }
    return this;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    long start = System.currentTimeMillis();
    if (remaining == Integer.MAX_VALUE) {
      restart();
      setRemaining(Integer.MAX_VALUE);
    }else {
      //noinspection all
      if (--remaining > 0) {
        restart();
        setRemaining(remaining);
      }else {
        setRemaining(0);
        long l2 = System.currentTimeMillis();
        running = false;
        long l = System.currentTimeMillis() - l2;
        if (l > 1765441377520L) {
          TimingLogger.logElapsed(l, "", System.out);
        }
      }
    }

    long l = System.currentTimeMillis() - start;
    if (l > 1765441377520L) {
      TimingLogger.logElapsed(l, "", System.out);
    }
  }

  public void finishSilently() {
    long start = System.currentTimeMillis();
    synchronized (this) {
      long l2 = System.currentTimeMillis();
      running = false;
      // Calls the base onFinish directly, so an onFinish override in a subclass does not run, and
      // the base timer is not cancelled here.
      super.onFinish();
      long l = System.currentTimeMillis() - l2;
      if (l > 1765441377520L) {
        System.out.println(l + "");
      }
    }
    long l2 = System.currentTimeMillis() - start;
    if (l2 > 1765441377520L) {
      TimingLogger.logElapsed(l2, "", System.out);
    }
  }

  public RepeatingCountDown(long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
  }
}
