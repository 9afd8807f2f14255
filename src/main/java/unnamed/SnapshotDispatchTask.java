/*
 * Runnable that hands one MessageSnapshot to the holder owner's callback as a SnapshotHandler,
 * then removes that snapshot's id from the holder's pending ids, so a callback that throws leaves
 * the id pending.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class SnapshotDispatchTask implements Runnable {
    public final DownloadPool.Holder outerHost;
    public final MessageSnapshot snapshot;

    public SnapshotDispatchTask(DownloadPool.Holder host, MessageSnapshot snap) {
        outerHost = host;
        snapshot = snap;
    }

    @Override
    public void run() {
        ((SnapshotHandler) outerHost.owner.callback).onSnapshot(snapshot);

        // removes the queued id by value, not by index
        outerHost.pendingIds.remove(Integer.valueOf(snapshot.getId()));
    }
}
