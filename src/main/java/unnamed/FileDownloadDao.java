/*
 * Declares the storage contract for download records. Each task is found, updated and removed by
 * its int id. Per-connection records are addressed by a task id plus a connection index. All task
 * models are exposed as an iterable collection that can also be cleared, appended to, or inserted
 * into by position. How records are persisted is left to implementations.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

/**
 * Defines the interface to operate the FileDownloadModel objects in storage.
 */
public interface FileDownloadDao {

    /**
     * Hold the {@link FileDownloadModel} objects interface.
     */
    interface ModelCollection extends Iterable<FileDownloadModel> {
        void clearAll();

        void removeModel(FileDownloadModel model);

        void add(FileDownloadModel downloadModel);

        void insertAt(int location, FileDownloadModel model);
    }

    FileDownloadModel find(int id);

    List<ConnectionModel> findConnections(int id);

    void deleteConnections(int id);

    /**
     * Stores currentOffset for the single connection at connectionIndex within task id, leaving
     * the task's other connections unchanged.
     */
    void updateConnection(int id, int connectionIndex, long currentOffset);

    void update(FileDownloadModel downloadModel);

    /**
     * Sets several task fields in one call: etag, total length, last-modified value and connection
     * count.
     */
    void updateTaskState(int downloadId, String etag, long totalBytes,
                         long lastModified, int connectionCount);

    void updateDownloadedBytes(int downloadId, long sofarBytes);

    void updateTotalBytes(int downloadId, long totalBytes);

    void updateErrorMessage(int downloadId, Throwable error);

    /**
     * Unlike updateErrorMessage, also records the byte count reached when the error happened.
     */
    void saveError(int downloadId, Throwable error, long sofarBytes);

    void markCompleted(int downloadId);

    void insert(FileDownloadModel model);

    void insertConnection(ConnectionModel downloadConnection);

    boolean remove(int downloadId);

    void removeTask(int downloadId);

    void updateEtagInfo(int downloadId, long totalBytes, String etag, String newPath);

    void updateStatus(int downloadId, int status);

    void updateSoFarBytes(int downloadId, long sofarBytes);

    void clear();

    /**
     * Returns the tasks as a ModelCollection, which callers may iterate or change in place.
     */
    ModelCollection getAll();
}
