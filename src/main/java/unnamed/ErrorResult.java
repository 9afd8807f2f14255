/*
 * Immutable holder for a Throwable and two more objects, each set once in the constructor.
 */
package unnamed;

public final class ErrorResult {

  public final Throwable error;
  public final Object payload;
  public final Object table;


  public ErrorResult(EventDispatcher payload, Throwable error, Object table, Object value) {
    this.error = error;
    this.payload = table;
    this.table = value;
  }

}
