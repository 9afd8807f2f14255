/*
 * Wraps an LRU cache whose keys are pooled Key objects. When an entry is evicted, its key goes
 * back to a static queue, and Key.obtain reuses it before it allocates a new one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;

public class KeyCache<A,B> {
    public final LruCache2<Key<A>, B> pool;

    public KeyCache(long size) {
        // The eviction hook takes care of only the key and does nothing with the evicted value.
        this.pool = new LruCache2(size){
            @Override
            public void onItemEvicted(@NonNull Object item, @Nullable Object value) {
                Key key = (Key) item;
                Objects.requireNonNull(key);
                Queue queue = Key.POOL;
                // The queue is static and shared, so offers and polls from every cache lock on it.
                synchronized (queue) {
                    queue.offer(key);
                }
            }
        };
    }

    @VisibleForTesting
    public static final class Key<A> {
        /**
         * One pool serves all KeyCache instances and all model types.
         */
        public static final Queue<Key<?>> POOL;
        public int height;
        public A model;
        public int width;

        static {
            // reading the field makes sure ObjectUtil is initialized first
            char[] chars = ObjectUtil.CHARS;
            // ArrayDeque starts empty, grows on demand and is not thread-safe, so every access
            // locks it.
            POOL = new ArrayDeque<>(0);
        }

        /**
         * Only the poll is locked. All three fields are then overwritten, so a reused key keeps
         * nothing from its earlier use.
         */
        public static <A> Key<A> obtain(A model, int width, int height) {
            Key<A> key;
            synchronized (POOL) {
                key = (Key<A>) POOL.poll();
            }
            if (key == null) key = new Key<A>();
            key.model = model;
            key.width = width;
            key.height = height;
            return key;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key<?> other = (Key<?>) o;
                // Throws NullPointerException if this key's model is null. The same fields feed
                // hashCode, so equal keys hash alike.
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For height 2, width 3 and a model hash of 5: 2*31+3 = 65, then 65*31+5 = 2020.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
