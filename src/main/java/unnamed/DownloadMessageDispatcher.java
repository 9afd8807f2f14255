/*
 * Routes download message snapshots. Direct-flow snapshots go straight to the callback, and all
 * others are queued on one of the pool's executors. The executor is chosen while holding the lock
 * on the pool's target list, so snapshots for a task id already on an executor's list keep landing
 * on that same executor.
 */
package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import java.util.Objects;

public class DownloadMessageDispatcher {

    public volatile MessageCallback callback;
    public volatile DownloadPool pool;

    public interface MessageCallback {
    }

    public void dispatch(final MessageSnapshot snapshot) {

        if (snapshot instanceof IFlowDirectly) {
            if (callback != null) {
                // The callback must also implement MessageSnapshotFlow.MessageReceiver, or this
                // cast throws ClassCastException.
                MessageSnapshotFlow.MessageReceiver snapshotReceiver = (MessageSnapshotFlow.MessageReceiver) callback;
                snapshotReceiver.receive(snapshot);
            }
            return;
        }

        if (pool == null) {
            return;
        }

        // Copying the volatile field to a local keeps one pool for the rest of the call, even if
        // another thread replaces it.
        final DownloadPool pool = this.pool;
        Objects.requireNonNull(pool);
        DownloadPool.ClientConfigBuilder target = null;
        try {
            synchronized (pool.targets) {
                int id = snapshot.getId();
                // Prefer the executor that already handles this task id
                for (DownloadPool.ClientConfigBuilder candidate : pool.targets) {
                    if (candidate.taskIds.contains(id)) {
                        target = candidate;
                        break;
                    }
                }
                // Otherwise take an idle executor, or the one with the fewest queued ids
                if (target == null) {
                    // Example with queue sizes 3, 1, 2: the first candidate sets minSize to 3, the
                    // second replaces it with 1 and the third is skipped, so the size-1 executor
                    // wins. An empty queue wins at once.
                    int minSize = 0;
                    for (DownloadPool.ClientConfigBuilder candidate : pool.targets) {
                        if (candidate.taskIds.size() <= 0) {
                            target = candidate;
                            break;
                        }
                        if (minSize != 0 && candidate.taskIds.size() >= minSize) {
                            continue;
                        }
                        minSize = candidate.taskIds.size();
                        target = candidate;
                    }
                }
                target.taskIds.add(id);
            }
        } finally {
            target.executor.execute(new SnapshotDispatchTask(target, snapshot));
        }
    }

    public static final class InstanceHolder {
        /**
         * Holder idiom: the instance is created when InstanceHolder is first loaded.
         */
        public static final DownloadMessageDispatcher instance = new DownloadMessageDispatcher();
    }
}
