/*
 * Owns the package's executors: three single-thread pools with unbounded queues, each running its
 * tasks one at a time in submission order, and a two-thread scheduled pool. Every thread gets a
 * decoded name and an uncaught-exception handler that logs a warning with the thread name. One
 * shared instance lives in SingletonHolder.
 */
package com.zx.a.net;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringDecoder2;

public class ThreadPoolManager {

    /**
     * Used only by the scheduler's thread factory; starts at 1, so the first scheduler thread gets
     * suffix 1, the next 2, and so on.
     */
    public static final AtomicInteger threadNumber = new AtomicInteger(1);

    public ThreadPoolExecutor workerExecutor;
    public ThreadPoolExecutor cacheExecutor;
    public ThreadPoolExecutor ioExecutor;
    /**
     * Core size 2; ScheduledThreadPoolExecutor queues without bound, so it does not grow past
     * these core threads.
     */
    public ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            // Name is the decoded prefix followed by the counter value, e.g. prefix + "1" for the
            // first thread.
            thread.setName(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(threadNumber.getAndIncrement()).toString());
            // Only fires for exceptions from tasks passed to execute; tasks given to submit or
            // schedule keep their exception in the returned Future.
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Logger2.logWarningWithCause(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(t.getName()).toString(), e);
                }
            });
            return thread;
        }
    });

    public ThreadPoolManager() {
        // Core and maximum size 1 with an unbounded LinkedBlockingQueue: submissions are not
        // rejected for capacity, and every task waits behind the one running. The 0 keep-alive has
        // no effect since only the core thread exists.
        workerExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                // All threads of this pool share one fixed name; at most one exists at a time.
                thread.setName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        Logger2.logWarningWithCause(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append(t.getName()).toString(), e);
                    }
                });
                return thread;
            }
        });

        // Same shape as the worker pool but with its own queue and thread, so its tasks never wait
        // behind worker tasks.
        cacheExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        Logger2.logWarningWithCause(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append(t.getName()).toString(), e);
                    }
                });
                return thread;
            }
        });

        // Third single-thread pool, again with a separate queue and thread.
        ioExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        Logger2.logWarningWithCause(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append(t.getName()).toString(), e);
                    }
                });
                return thread;
            }
        });
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first accessed; JVM class initialization runs this once,
         * even under concurrent access.
         */
        public static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    }

}
