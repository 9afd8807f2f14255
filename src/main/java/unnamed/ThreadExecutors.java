/*
 * Provides two shared executors: one posts tasks to the main looper's queue, and the other runs
 * each task immediately on the caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
     public static final Executor mainThreadExecutor = new Executor() {
         public final Handler handler = new Handler(Looper.getMainLooper());

         @Override
         public void execute(@NonNull Runnable command) {
             // post only enqueues the task, so it runs later on the main thread rather than inside
             // this call.
             handler.post(command);
         }
     };
     public static final Executor directExecutor = new Executor() {
         @Override
         public void execute(@NonNull Runnable command) {
             command.run();
         }
     };
}
