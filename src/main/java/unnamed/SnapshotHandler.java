package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** Receives the download message snapshots that the pool dispatches. */
public interface SnapshotHandler {
    void onSnapshot(MessageSnapshot snapshot);
}
