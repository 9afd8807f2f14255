/*
 * Shares one cached thread pool through a lazily created singleton. executeInBackground fetches
 * the instance and hands the runnable to the pool, which reuses an idle thread or creates a new
 * one. Each method times itself and logs only durations above a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {
    /**
     * 创建缓存线程池
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor2() {}

    /**
     * 懒加载单例
     */
    public static class SingletonHolder {
        /**
         * Built on the first getInstance call, because the JVM initializes this holder class only
         * when INSTANCE is first read, and concurrent first calls all see the one instance.
         */
        public static final TaskExecutor2 INSTANCE = new TaskExecutor2();
    }

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static TaskExecutor2 getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        long innerStart = System.currentTimeMillis();
        TaskExecutor2 instance = SingletonHolder.INSTANCE;
        long innerElapsed = System.currentTimeMillis() - innerStart;
        if (innerElapsed > 1765441371290L) {
            TimingLogger.log(innerElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441371290L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return instance;
    }

    /**
     * 执行后台任务
     *
     * @param runnable 任务
     */
    public static void executeInBackground(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance().execute(runnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441371290L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public void execute(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns at once; the runnable runs later on a pool thread, so its exceptions never reach
        // this caller.
        executor.execute(runnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441371290L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
