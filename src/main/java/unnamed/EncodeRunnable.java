/*
 * Runnable that stores its text through the store chosen by ConfigProvider.enabledFlag, under
 * ConfigProvider.title, and times that call.
 */
package unnamed;

public final class EncodeRunnable implements Runnable {

  public final String text;
  @Override
  public final void run() {
    String string = this.text;
    long l = System.currentTimeMillis();
    DisplayUtil2.getStore(ConfigProvider.enabledFlag)
            .encode(ConfigProvider.title, string);
    long l2 = System.currentTimeMillis() - l;
    // The elapsed milliseconds are printed only when they exceed this threshold.
    if (l2 > 1765441377725L) {
      TimingLogger.printElapsed(l2,"",System.out);
    }
  }
  public EncodeRunnable(final String string) {
    this.text = string;
  }
}
