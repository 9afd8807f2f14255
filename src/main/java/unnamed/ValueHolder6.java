/*
 * Holds one mutable value, initially null, and a loaded flag, initially false.
 */
package unnamed;

public class ValueHolder6<T> {

    public T value = null;
    public boolean loaded = false;
}
