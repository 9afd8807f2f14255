/*
 * Declares a loader that takes a BaseItem and a listener; the nested listener type declares no
 * methods.
 */
package unnamed;

public interface AdLoadCallback3 {
    void load(BaseItem baseItem, Listener2 listener);

    public interface Listener2 {
    }
}
