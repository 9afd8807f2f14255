/*
 * Lazily creates one shared instance with double-checked locking; volatile makes the fully
 * constructed instance visible to other threads.
 */
package unnamed;

public class SingletonHolder {
    public static volatile SingletonHolder instance;
    public int value;

    public static SingletonHolder getInstance() {
        if (instance == null) {
            synchronized (SingletonHolder.class) {
                if (instance == null) {
                    instance = new SingletonHolder();
                }
            }
        }
        return instance;
    }
}
