/*
 * Keeps up to twenty reusable callback objects in a queue. Acquire takes one from the queue or
 * makes a new one through create, and release puts one back unless the pool is full.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool<T extends OnCompleteCallback> {
    private static final int MAX_POOL_SIZE = 20;

    public final Queue<T> pool;

    public ObjectPool() {
        char[] chars = ObjectUtil.CHARS;
        this.pool = new ArrayDeque<>(MAX_POOL_SIZE);
    }

    /**
     * 获取对象
     */
    public T acquire() {
        T obj = pool.poll();
        if (obj == null) {
            obj = create();
        }
        return obj;
    }

    /**
     * 释放对象
     */
    public void release(T obj) {
        // When the pool is full, the released object is simply dropped.
        if (pool.size() < MAX_POOL_SIZE) {  // 控制池子大小
            pool.offer(obj);
        }
    }

    /**
     * 创建对象
     */
    public abstract T create();
}
