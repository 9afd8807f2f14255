/*
 * Tracks posted runnables in a list headed by a sentinel node. Each node owns a WeakRunnable
 * wrapper, and that wrapper is what the Handler holds. cancel scans the list under the shared lock
 * for the exact runnable instance, unlinks its node and removes that wrapper's callbacks from the
 * handler. When a wrapper runs, it unlinks its own node and then runs the runnable if it is still
 * reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps runnables in a doubly linked list behind weak wrappers, so that a
 * runnable can be found again and its wrapper removed from the {@link Handler}.
 */
public class RunnableRemover {

    @VisibleForTesting
    public final RunnableNode sentinel;
    /**
     * This one lock goes to the sentinel, and every node built with it guards the same list.
     */
    public Lock lock = new ReentrantLock();
    public final UiHandler handler;

    public RunnableRemover() {
        // The sentinel only anchors the list; scans start at its next node.
        sentinel = new RunnableNode(lock, null);
        handler = new UiHandler();
    }

    public final void cancel(Runnable cancelMe) {
        WeakRunnable toRemove = null;
        // unlink() locks the same lock again while it is held here. ReentrantLock allows that, so
        // the nodes must share the sentinel's lock.
        sentinel.listLock.lock();
        try {
            RunnableNode head = sentinel.next;
            while (head != null) {
                // Matching is by identity, not equals, and only the first matching node is
                // removed.
                if (head.runnable == cancelMe) {
                    toRemove = head.unlink();
                    break;
                }
                head = head.next;
            }
        } finally {
            sentinel.listLock.unlock();
        }
        // The handler is called outside the lock; when nothing matched, no callbacks are removed.
        if (toRemove != null) {
            handler.removeCallbacks(toRemove);
        }
    }

    public static class WeakRunnable implements Runnable {
        public final WeakReference<Runnable> runnableRef;

        public final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnable, WeakReference<RunnableNode> node) {
            this.runnableRef = runnable;
            this.nodeRef = node;
        }
        @Override
        public void run() {
            // Either referent may already have been collected. A cleared node is skipped, and a
            // cleared runnable is simply not run.
            final Runnable runnable = runnableRef.get();
            RunnableNode node = nodeRef.get();

            if (node != null) {
                // Unlinking before running keeps a later cancel from finding a node whose runnable
                // has already run.
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public static class RunnableNode {
        @Nullable
        public RunnableNode next;
        @Nullable
        public RunnableNode prev;

        @NonNull
        public final Runnable runnable;
        @NonNull
        public Lock listLock;
        @NonNull
        public final WeakRunnable wrapper;

        public RunnableNode(@NonNull Lock listLock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.listLock = listLock;
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable),
                    new WeakReference<>(RunnableNode.this));
        }

        /**
         * Unlinking a node that is already detached changes nothing and still returns the wrapper,
         * so a second call is harmless.
         */
        public WeakRunnable unlink() {
            listLock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                // Clearing both links leaves the node detached, so a repeat unlink touches no
                // neighbours.
                prev = null;
                next = null;
            } finally {
                listLock.unlock();
            }
            return wrapper;
        }

    }

    /**
     * Handler that does nothing.
     */
    public static class UiHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    }
}
