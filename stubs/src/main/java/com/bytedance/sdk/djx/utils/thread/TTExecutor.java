package com.bytedance.sdk.djx.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the DJX thread utilities: runs tasks on a shared background pool. */
public final class TTExecutor {
    private static final TTExecutor INSTANCE = new TTExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static TTExecutor get() {
        return INSTANCE;
    }

    public void executeDefaultTask(Runnable task) {
        pool.execute(task);
    }
}
