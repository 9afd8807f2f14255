/*
 * Runs a graph of tasks, each of which produces a Boolean through compute. The constructor links
 * each dependency in both directions and adds it to pendingDependencies. complete stores the
 * result, calls onComplete, and notifies dependents; a dependent runs execute once its last
 * pending dependency reports TRUE, while a FALSE result fails it without compute and cascades
 * further. Root tasks must be started by an outside execute call. reset refills the pending list
 * so the task can run again.
 */
package com.bytedance.sdk.pai.proguard.device;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.utils.thread.TTRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 需要返回结果（任务执行是否成功）的任务
 * 每个task可以有0个或多个需要同步执行或者异步执行的依赖
 * 在所有依赖返回后调用compute执行计算
 * 可以为这些依赖返回的状态设置true和false两种状态值
 * 对于false，立即调用自身完成返回，不进行执行compute，且级联失败
 * 对于true，需要等待全部依赖返回true则调用自身的compute
 * 依赖的任务可以异步执行，它结束时调用自己的complete
 * 另外每个task也可以同步执行，compute直接返回结果即可
 * 可以重置task的状态，将result返回null，以便可以重新执行
 */
public abstract class Task {

    /**
     * Return TRUE or FALSE to complete at once, or null when complete will be called later by the
     * task itself.
     */
    public abstract Boolean compute();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until completed; execute does nothing while it is set.
     */
    public Boolean result = null;
    public boolean runAsync = false;
    /**
     * Ensures dependents are notified at most once per run.
     */
    private boolean finished = false;
    private ThreadPoolExecutor executor = null;
    private final List<Task> dependencies = new ArrayList<>();
    private final List<Task> dependents = new ArrayList<>();
    /**
     * Dependencies still waiting for TRUE, removed one by one in onDependencyResolved.
     */
    private final List<Task> pendingDependencies = new ArrayList<>();

    public Task(Task... dependencies) {
        this(false, null, dependencies);
    }

    public Task(boolean runAsync, ThreadPoolExecutor executor, Task... dependencies) {
        this.runAsync = runAsync;
        this.executor = executor;
        for (Task dependency : dependencies) {
            this.dependencies.add(dependency);
            pendingDependencies.add(dependency);
            dependency.dependents.add(this);
        }
    }

    /**
     * Resets only this task; dependents keep their own results and pending lists.
     */
    public void reset() {
        result = null;
        finished = false;
        pendingDependencies.clear();
        pendingDependencies.addAll(dependencies);
    }

    public static void notifyDependentsOf(Task task) {
        task.notifyDependents();
    }

    /**
     * 通知依赖自己的任务我已经执行完成了
     */
    private void notifyDependents() {
        if (finished) {
            return;
        }
        finished = true;
        for (Task dependent : dependents) {
            dependent.onDependencyResolved(this);
        }
    }

    /**
     * When runAsync is set, compute runs on the executor, which must then be non-null, and its
     * completion is posted to the main thread; otherwise compute and complete run on the caller's
     * thread.
     */
    public void execute() {
        if (finished) {
            return;
        }

        if (result != null) {
            return;
        }

        onStart();
        if (runAsync) {
            executor.execute(new TTRunnable() {
                @Override
                public void run() {
                    Boolean compute = Task.this.compute();
                    if (compute != null) {
                        complete(compute, true);
                    }
                }
            });
        } else {
            Boolean compute = compute();
            if (compute != null) {
                complete(compute, false);
            }
        }
    }


    /**
     * With mainLooper true, result stays null until the posted runnable runs on the main thread.
     */
    public void complete(final boolean result, boolean mainLooper) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Task.this.result = result;
                onComplete();
                notifyDependentsOf(Task.this);
            }
        };
        if (mainLooper) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public void onStart() {
    }

    public void onDependencyUpdated(Task dependency) {

    }

    public void onComplete() {
    }

    /**
     * 依赖有了结果，在此处理回调
     *
     * @param dependency 已完成的依赖
     */
    private void onDependencyResolved(Task dependency) {
        // Called for every resolved dependency, including one whose result is still null, which
        // changes nothing else.
        onDependencyUpdated(dependency);
        Boolean result = dependency.result;
        if (Boolean.TRUE.equals(result)) {
            // remove returns false for a dependency already removed, so a repeated notice cannot
            // run execute twice; with dependencies A and B, A's TRUE leaves [B] and B's TRUE
            // empties the list and runs execute.
            if (pendingDependencies.remove(dependency)) {
                if (pendingDependencies.isEmpty()) {
                    execute();
                }
            }
        } else if (Boolean.FALSE.equals(result)) {
            // FALSE marks this task failed without calling compute, completes it once and cascades
            // to its dependents.
            this.result = Boolean.FALSE;
            if (!finished) {
                onComplete();
            }
            notifyDependents();
        }
    }

    /**
     * Completes with TRUE on the caller's thread as soon as it is executed.
     */
    public static class TrueTask extends Task {
        @Override
        public Boolean compute() {
            return true;
        }
    }
}
