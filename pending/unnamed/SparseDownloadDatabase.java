/*
 * Keeps download models and per-task connection segments in memory, in two SparseArrays keyed by
 * task id. Each array is locked on itself, so model and segment operations never block each other.
 * Models enter through insert or update and leave through find and remove. Segments are added by
 * insertSegment, changed by updateConnection, read by findConnections and dropped by
 * deleteConnections. Most state-update methods do nothing, so a model changes only when a whole
 * new model is passed to update, and getAll exposes none of the stored models.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SparseDownloadDatabase implements FileDownloadDao{

    // 内存数据存储
    public final SparseArray<FileDownloadModel> modelsById;
    /**
     * Connection lists per download id, changed only while holding this array's own lock; clear()
     * does not touch it, so segments outlive their cleared models until deleteConnections runs.
     */
    public final SparseArray<List<DownloadConnection>> segmentsById;

    public SparseDownloadDatabase() {
        this.modelsById = new SparseArray<>();
        this.segmentsById = new SparseArray<>();
    }

    /**
     * 清空所有下载模型
     * 注意：使用同步块保证线程安全
     */
    @Override
    public void clear() {
        // Only models are emptied; segment lists for the same ids stay in segmentsById.
        synchronized (modelsById) {
            modelsById.clear();
        }
    }

    /**
     * 插入新本地下载信息
     * @param model 待插入的下载模型
     */
    @Override
    public void insert(FileDownloadModel model) {
        synchronized (modelsById) {
            // SparseArray.put replaces any entry with the same id, so inserting a duplicate id
            // overwrites the earlier model instead of failing.
            modelsById.put(model.id, model);
        }
    }

    // 空实现
    @Override
    public void updateTaskState(int id, String status, long soFar, long total, int state) {}

    // 空实现
    @Override
    public void updateStatus(int id, int state) {}

    // 删除指定任务的所有连接
    @Override
    public void deleteConnections(int id) {
        synchronized (segmentsById) {
            segmentsById.remove(id);
        }
    }

    // 空实现
    @Override
    public void updateTotalBytes(int id, long totalBytes) {}

    // 空实现
    @Override
    public void updateEtagInfo(int id, long etag, String etagValue, String lastModified) {}

    // 仅移除记录
    @Override
    public void updateDownloadedBytes(int id, long downloaded) {
        // The byte count is not stored; the model is deleted, so a following find(id) returns
        // null.
        remove(id);  // 实际执行删除
    }

    // 空实现
    @Override
    public void markCompleted(int id) {}

    // 空实现
    @Override
    public void markPending(int id) {}

    // 空实现：错误信息不保存
    @Override
    public void updateError(int id, Throwable error, long soFarBytes) {}

    // 空实现：错误信息不保存
    @Override
    public void updateErrorMessage(int id, Throwable error) {}

    // 空实现
    @Override
    public void updateSoFarBytes(int id, long bytesOffset) {}

    /**
     * 删除指定ID记录
     * @param id 要删除的任务ID
     */
    @Override
    public boolean remove(int id) {
        synchronized (modelsById) {
            modelsById.remove(id);
            return true;  // 注意：未实际验证是否存在
        }
    }

    /**
     * 从内存数据库中返回指定id的任务
     *
     * @param id 要查询的任务 id.
     * @return 已存在的下载 model {@link FileDownloadModel}，不存在时返回 null
     */
    @Override
    public FileDownloadModel find(int id) {
        synchronized (modelsById){
            return modelsById.get(id);
        }
    }

    /**
     * 更新模型信息
     * @param model 要更新的模型对象
     */
    @Override
    public void update(FileDownloadModel model) {
        // A null model is logged and ignored, leaving the stored entries unchanged.
        if (model == null) {
            FileDownloadLogger.logWarning(this,"update but model == null!");
            return;
        }
        // 已存在则替换，否则插入
        if (find(model.id) != null) {
            synchronized (modelsById) {
                modelsById.remove(model.id);
                modelsById.put(model.id, model);
            }
        }else {
            insert(model);
        }
    }



    /**
     * 更新指定连接索引的下载进度
     * @param id 任务ID
     * @param index 连接索引
     * @param downloadedBytes 已下载字节数
     */
    @Override
    public void updateConnection(int id, int index, long downloadedBytes) {
        synchronized (segmentsById) {
            List<DownloadConnection> connections = segmentsById.get(id);
            // An id with no segments is ignored silently; no list is created here.
            if (connections == null) return;

            for (DownloadConnection conn : connections) {
                // Only the first connection with a matching index is updated, and it is changed in
                // place, so lists already returned by findConnections see the new byte count
                // through the shared objects.
                if (conn.index == index) {
                    conn.currentBytes = downloadedBytes;
                    break;
                }
            }
        }
    }


    /**
     * 查找指定任务关联的所有连接
     * @param taskId 任务ID
     * @return 与任务关联的连接列表
     */
    @Override
    public List<DownloadConnection> findConnections(int taskId) {
        // Returns a new ArrayList, so callers may add or remove entries without changing the
        // stored list, though its elements are the same connection objects; an unknown id gives an
        // empty list, never null.
        List<DownloadConnection> result = new ArrayList<>();
        List<DownloadConnection> connections;
        synchronized (segmentsById) {
            connections = segmentsById.get(taskId);
        }
        if (connections != null) {
            result.addAll(connections);
        }
        return result;
    }

    /**
     * 插入新的连接到指定任务
     * @param newConnection 新连接对象
     */
    @Override
    public void insertSegment(DownloadConnection newConnection) {
        int downloadId = newConnection.downloadId;
        synchronized (segmentsById) {
            List<DownloadConnection> taskSegments = segmentsById.get(downloadId);
            // The first segment of a download id creates its list; later ones append in insertion
            // order with no index check, e.g. two segments with index 0 are both kept and
            // updateConnection changes only the first.
            if (taskSegments == null) {
                taskSegments = new ArrayList<>();
                segmentsById.put(downloadId, taskSegments);
            }
            taskSegments.add(newConnection);
        }
    }


    /**
     * Collection view that holds nothing: every mutator ignores its argument and iteration yields
     * no models, whatever modelsById contains.
     */
    public class ModelCollection implements FileDownloadDao.ModelCollection{
        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyIterator();
        }

        // 空实现：不管理模型集合
        @Override
        public void add(FileDownloadModel model) {}

        // 空实现
        @Override
        public void insertAt(int index, FileDownloadModel model) {}

        // 空实现：不持有模型集合
        @Override
        public void clearAll() {}

        // 空实现：删除逻辑未实现
        @Override
        public void removeModel(FileDownloadModel model) {}
    }

    @Override
    public FileDownloadDao.ModelCollection getAll() {
        // A new, unbacked collection on each call, so code that walks getAll() never sees the
        // stored models.
        return new ModelCollection();
    }

    /**
     * 空迭代器实现
     */
    public class EmptyIterator implements Iterator {
        /**
         * hasNext is always false, so a for-each loop ends at once; next returns null instead of
         * throwing NoSuchElementException.
         */
        @Override
        public boolean hasNext() {
            return false;
        } // 永远没有下一个元素
        @Override
        public Object next() {
            return null;
        } // 永远不返回元素
        @Override
        public void remove() {} // 空实现
    }
}
