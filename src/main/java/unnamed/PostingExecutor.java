/*
 * Executor that forwards each submitted command to HandlerUtils.post.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
  @Override public void execute(@NonNull Runnable command) {
    HandlerUtils.post(command);
  }
}
