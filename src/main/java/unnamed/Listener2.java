/*
 * Declares a single callback taking no arguments and returning nothing.
 */
package unnamed;

public interface Listener2 {
  void onEvent();
}
