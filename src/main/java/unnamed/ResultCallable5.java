/*
 * Adapts a ResultSupplier to Callable, so each call invokes supplier.get and returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResultCallable5 implements Callable {
  public final ResultSupplier supplier;

  public ResultCallable5(ResultSupplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public Object call() {
    return supplier.get();
  }
}
