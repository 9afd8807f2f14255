package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Hands download message snapshots to a few executors; the snapshots of one task go to one executor. */
public class DownloadPool {
    public final List<ClientConfigBuilder> targets = new ArrayList<>();
    /** Receiver of the dispatched snapshots. */
    public volatile Object callback;

    /** One executor's side: the ids of the tasks whose snapshots it has queued. */
    public static class Holder {
        public final DownloadPool owner;
        public final List<Integer> pendingIds = new ArrayList<>();

        public Holder(DownloadPool owner) {
            this.owner = owner;
        }
    }

    /** An executor of the pool; taskIds is its list of queued ids. */
    public static class ClientConfigBuilder extends Holder {
        public final List<Integer> taskIds = pendingIds;
        public final Executor executor;

        public ClientConfigBuilder(DownloadPool owner, Executor executor) {
            super(owner);
            this.executor = executor;
        }
    }
}
