package com.bytedance.sdk.pai.core.vod.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds runnables until runPending runs them in insertion order. The list is only created on the
 * first enqueue.
 */
public class RunnableQueue {

    private List<Runnable> tasks;
    private boolean running;

    public void runPending() {
        if (running) {
            return;
        }
        if (isEmpty()) {
            return;
        }
        // 防止任务执行过程中重入
        running = true;
        // Runs from a snapshot, so a task that calls enqueue does not disturb this loop; what it
        // enqueues waits for the next runPending.
        ArrayList<Runnable> copyTasks = new ArrayList<>(tasks);
        tasks.clear();
        for (Runnable task : copyTasks) {
            task.run();
        }
        running = false;
    }

    public void clearPending() {
        if (isEmpty()) {
            return;
        }
        tasks.clear();
    }

    public boolean isEmpty() {
        return tasks == null || tasks.isEmpty();
    }

    public void enqueue(Runnable r) {
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        tasks.add(r);
    }
}
