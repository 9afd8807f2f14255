/*
 * Maps one Object value to another through a single transform method.
 */
package unnamed;

public interface Transformer {
  Object transform(Object value);
}
