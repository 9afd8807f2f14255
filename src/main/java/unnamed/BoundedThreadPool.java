/*
 * A ThreadPoolExecutor whose default rejection policy throws when the pool and queue are full. Its
 * shutdown and shutdownNow are overridden as no-ops, so calls to them do not stop the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 有界线程池，超过队列拒绝策略默认是AbortPolicy。
 */
public class BoundedThreadPool extends ThreadPoolExecutor {
	
	// 丢弃抛RejectedExecutionException异常的拒绝策略
	public static final RejectedExecutionHandler DEFAULT_HANDLER = new AbortPolicy();

	/**
	 * Uses AbortPolicy, so execute throws RejectedExecutionException once every thread up to
	 * maximumPoolSize is busy and workQueue is full.
	 */
	public BoundedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
		// 拒绝策略，直接抛异常
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, DEFAULT_HANDLER);
	}

	public BoundedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
			RejectedExecutionHandler handler) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
	}

	// ------------- 禁掉不期望的方法 ----------------------------------------------------

	@Override
	public void shutdown() {

	}

	/**
	 * Returns a new empty list instead of the queued tasks, because nothing is drained or
	 * interrupted.
	 */
	@Override
	public List<Runnable> shutdownNow() {
		return new ArrayList<Runnable>();
	}
}
