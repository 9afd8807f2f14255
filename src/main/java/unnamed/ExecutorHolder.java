/*
 * Exposes HandlerUtils.executor through two static fields.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ExecutorHolder implements Runnable {
  public static ExecutorService executor;
  /**
   * The initializer assigns both fields at once, so executor and sharedExecutor hold the same
   * reference.
   */
  public static ExecutorService sharedExecutor = ExecutorHolder.executor = HandlerUtils.executor;

  static {
    new AtomicInteger();
  }
}
