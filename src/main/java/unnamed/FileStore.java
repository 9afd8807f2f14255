package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 文件缓存
 *
 */
public interface FileStore {
    /**
     * 文件存储加载结果回调
     */
    interface Callback2 {

    }

    /**
     * 从文件存储中加载文件
     *
     * @param key 标识
     * @param callback 加载结果回调
     */
    void load(CacheKey key, Callback2 callback);

    /**
     * 获取key对应的文件
     *
     * @param key 文件标示
     * @return 文件
     */
    @Nullable
    File getFile(CacheKey key);

    /**
     * 删除key对应的文件
     *
     * @param key 文件标示
     */
    void delete(CacheKey key);

    /** An entry that a caller hands to the store with what it needs to write it (DataHolder). */
    interface Entry {
    }

    interface Builder {
        /**
         * 构建文件存储工具
         *
         * @return 文件存储工具
         */
        @Nullable
        FileStore build();
    }
}
