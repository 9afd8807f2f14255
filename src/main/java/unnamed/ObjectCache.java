/*
 * Declares storage for objects that are added in sequence and then read, removed or cleared by
 * integer index.
 */
package unnamed;

public interface ObjectCache {

    <T> void put(T obj);

    void removeAt(int index);

    <T> T fetch(int index, Class<T> clazz);

    <T> T fetchOrNull(int index, Class<T> clazz);

    void clearAll();

}
