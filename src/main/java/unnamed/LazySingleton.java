/*
 * Holds one lazily created LazySingleton, built on the first call to getInstance and returned on
 * every later call.
 */
package unnamed;

public class LazySingleton {

    // 静态成员变量，使用 volatile 修饰以保证可见性和有序性
    public static volatile LazySingleton instance;

    // 获取单例对象的静态方法，使用双重检查锁定（Double-Checked Locking）
    public static LazySingleton getInstance() {
        try {
            long enterMs_ = System.currentTimeMillis();
            // Lets callers skip the lock once the instance already exists.
            if (instance == null) {
                try {
                    synchronized (LazySingleton.class) {
                        // Re-checked under the lock so that two threads that both saw null build
                        // only one instance.
                        if (instance == null) {
                            instance = new LazySingleton();
                        }
                    }
                } catch (Throwable error) {
                    long failMs_ = System.currentTimeMillis();
                    if (failMs_ - enterMs_ > 1765441377826L)
                        TimingLogger.logElapsed(failMs_ - enterMs_, "", System.out);
                    // Errors from construction are rethrown after timing, so instance stays null
                    // and the next call tries again.
                    throw error;
                }
            }
            // Reads the volatile field once after it is set and returns that reference.
            LazySingleton leaveMs_ = instance;
            long leaveMs_2 = System.currentTimeMillis();
            if (leaveMs_2 - enterMs_ > 1765441377826L)
                TimingLogger.logElapsed(leaveMs_2 - enterMs_, "", System.out);
            return leaveMs_;
        } catch (Throwable e) {
            throw e;
        }
    }
}
