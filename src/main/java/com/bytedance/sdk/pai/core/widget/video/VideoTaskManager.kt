/*
 * Keeps video generation tasks in an ordered map, loaded lazily once from preferences and written
 * back on each change. createTask stores a task and schedules a fixed-delay poll on a
 * single-thread executor. Each check queries the server: success downloads the video and cover,
 * then finishes; FAILED or CANCELLED finishes; any other status change is saved and broadcast.
 * finish cancels the poll, takes the task's one-shot listener, records the outcome and notifies it
 * and the global listeners outside the lock. The maps and the loaded flag are guarded by
 * synchronized(this).
 */
package com.bytedance.sdk.pai.core.widget.video

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.bytedance.sdk.pai.model.VideoTaskCache
import com.bytedance.sdk.pai.model.video.PAIVideoStatus
import com.bytedance.sdk.pai.proguard.task.VideoTaskApi
import com.bytedance.sdk.pai.utils.AppUtils
import com.bytedance.sdk.pai.utils.Logger
import com.bytedance.sdk.pai.utils.ThreadUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Follows the video tasks: polls each running task on the AI server until it ends, downloads the
 * finished video (and a cover frame) into the app's files, keeps every task in preferences, and tells
 * the task's own listener and the global listeners.
 */
object VideoTaskManager {
    private const val TAG = "VideoTaskManager"
    private const val PREFS = "pai_video_tasks"

    /** Milliseconds between two status queries of a running task. */
    @JvmStatic
    var pollIntervalMs = 5000L

    /**
     * Insertion order is kept, so getTasks lists tasks in the order they were loaded or created.
     */
    private val tasks = LinkedHashMap<String, VideoTaskCache>()
    /**
     * Holds one listener per task; a new one replaces the old, and finish removes it.
     */
    private val taskListeners = HashMap<String, TaskCallback>()
    /**
     * Copy-on-write lets notifications iterate without the lock while listeners are added or
     * removed.
     */
    private val globalListeners = CopyOnWriteArrayList<TaskCallback>()
    /**
     * A task counts as followed exactly while it has an entry here; isIdle reads this.
     */
    private val polls = HashMap<String, ScheduledFuture<*>>()
    /**
     * One thread runs polls, downloads, server cancels and gallery copies in turn, so a long
     * download delays other tasks' checks.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val http by lazy { OkHttpClient() }
    private var loaded = false

    /**
     * Returns a copy, so callers never see later changes to the map.
     */
    fun getTasks(): List<VideoTaskCache> = synchronized(this) {
        load()
        tasks.values.toList()
    }

    fun addGlobalListener(listener: TaskCallback) {
        // addIfAbsent keeps a listener from being notified twice.
        globalListeners.addIfAbsent(listener)
    }

    fun removeGlobalListener(listener: TaskCallback) {
        globalListeners.remove(listener)
    }

    fun addTaskListener(taskId: String, listener: TaskCallback) = synchronized(this) {
        taskListeners[taskId] = listener
    }

    /** Starts following a task just queued on the server. */
    fun createTask(taskId: String) {
        val cache = VideoTaskCache(taskId)
        synchronized(this) {
            load()
            tasks[taskId] = cache
            // The task is saved before polling starts, so restoreTasks can find it after a
            // restart.
            save(cache)
        }
        follow(taskId)
    }

    /** Stops following the task, forgets it and asks the server to cancel it. */
    fun cancelTask(taskId: String) {
        synchronized(this) {
            // cancel(false) does not interrupt a check already running; that check then finds no
            // task and drops its result.
            polls.remove(taskId)?.cancel(false)
            taskListeners.remove(taskId)
            tasks.remove(taskId)
            prefs().edit().remove(taskId).apply()
        }
        // The server cancel runs off the calling thread, and its failure is only logged.
        executor.execute {
            try {
                VideoTaskApi.cancel(taskId)
            } catch (e: Exception) {
                Logger.e(TAG, "cancel $taskId failed", e)
            }
        }
    }

    /** Loads the saved tasks and follows again those still generating. */
    fun restoreTasks() {
        val running = synchronized(this) {
            load()
            // saveStatus 0 marks a task that has not ended; finish sets 1 or 2.
            tasks.values.filter { it.saveStatus == 0 }.map { it.taskId }
        }
        running.forEach { follow(it) }
    }

    /** Stops every poll and download; restoreTasks resumes them. */
    fun pauseDownloads() = synchronized(this) {
        // Task entries stay in place, so restoreTasks can schedule them again.
        polls.values.forEach { it.cancel(false) }
        polls.clear()
    }

    /** True when no task is being followed. */
    fun isIdle(): Boolean = synchronized(this) { polls.isEmpty() }

    /** Copies the task's downloaded video into the shared Movies collection. */
    fun saveVideoToGallery(context: Context, taskId: String) {
        val path = synchronized(this) { tasks[taskId]?.videoPath }
        val file = path?.takeIf { it.isNotEmpty() }?.let { File(it) }
        if (file == null || !file.exists()) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
            return
        }
        executor.execute {
            // The copy runs on the executor, and the result toast is posted back to the main
            // thread.
            val saved = try {
                insertVideo(context, file)
            } catch (e: Exception) {
                Logger.e(TAG, "save $taskId failed", e)
                false
            }
            ThreadUtils.runOnMainThread {
                Toast.makeText(context, if (saved) "视频已保存到相册" else "下载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun insertVideo(context: Context, file: File): Boolean {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        // From Android Q, the entry goes into the primary external volume; below Q, a DATA path in
        // the public Movies directory is given.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
        } else {
            val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), file.name)
            target.parentFile?.mkdirs()
            values.put(MediaStore.Video.Media.DATA, target.absolutePath)
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        } ?: return false
        val out = resolver.openOutputStream(uri) ?: return false
        // Both streams are closed by use, even when the copy throws.
        out.use { o -> FileInputStream(file).use { it.copyTo(o) } }
        return true
    }

    private fun follow(taskId: String) = synchronized(this) {
        // At most one schedule exists per task; with the default 5000 ms, the first query runs 5 s
        // after createTask.
        if (polls[taskId] == null) {
            // With a fixed delay, the next check starts an interval after the previous one ends,
            // so a slow download never overlaps a poll.
            polls[taskId] = executor.scheduleWithFixedDelay({ check(taskId) }, pollIntervalMs, pollIntervalMs, TimeUnit.MILLISECONDS)
        }
    }

    private fun check(taskId: String) {
        val detail = try {
            VideoTaskApi.query(taskId)
        } catch (e: VideoTaskApi.PAIException) {
            // Server errors pass their own code and message on; any other exception becomes code
            // "-1".
            finish(taskId, false, e.error.code.toString(), e.error.msg ?: "")
            return
        } catch (e: Exception) {
            finish(taskId, false, "-1", e.toString())
            return
        }
        // A task cancelled meanwhile has left the map, so the result is dropped.
        val cache = synchronized(this) { tasks[taskId] } ?: return
        when (detail.status) {
            PAIVideoStatus.SUCCEEDED -> {
                // A missing URL becomes an empty string; OkHttp's request builder rejects it, and
                // that is caught below as a download failure.
                cache.videoUrl = detail.videoUrl ?: ""
                try {
                    download(cache)
                } catch (e: Exception) {
                    finish(taskId, false, "-1", "视频下载失败")
                    return
                }
                finish(taskId, true, "", "")
            }
            PAIVideoStatus.FAILED, PAIVideoStatus.CANCELLED ->
                finish(taskId, false, detail.status.value, "视频生成失败")
            else -> if (cache.taskStatus != detail.status) {
                cache.taskStatus = detail.status
                synchronized(this) { save(cache) }
                globalListeners.forEach { it.onTaskUpdate(cache) }
            }
        }
    }

    private fun download(cache: VideoTaskCache) {
        // Files go to the app's private pai_video folder, named by task id with .mp4 and .jpg.
        val dir = File(AppUtils.getContext().filesDir, "pai_video").apply { mkdirs() }
        val video = File(dir, cache.taskId + ".mp4")
        http.newCall(Request.Builder().url(cache.videoUrl).build()).execute().use { response ->
            val body = response.body
            // A non-success response throws, so check reports the task as failed.
            if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP " + response.code)
            FileOutputStream(video).use { out -> body.byteStream().copyTo(out) }
        }
        // The path is set only after the whole body has been written.
        cache.videoPath = video.absolutePath
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(video.absolutePath)
            // The cover is optional: a null frame or any failure here leaves coverPath unset and
            // the task still succeeds.
            retriever.frameAtTime?.let { frame ->
                val cover = File(dir, cache.taskId + ".jpg")
                FileOutputStream(cover).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                cache.coverPath = cover.absolutePath
            }
        } catch (e: Exception) {
            Logger.w(TAG, "no cover for ${cache.taskId}", e)
        } finally {
            retriever.release()
        }
    }

    private fun finish(taskId: String, success: Boolean, code: String, msg: String) {
        val cache: VideoTaskCache
        val listener: TaskCallback?
        synchronized(this) {
            // finish runs inside the poll's own check, and cancel(false) stops later runs without
            // interrupting this one.
            polls.remove(taskId)?.cancel(false)
            // Returning inside the lock leaves finish for a task already cancelled.
            cache = tasks[taskId] ?: return
            listener = taskListeners.remove(taskId)
            // 1 marks success and 2 failure; restoreTasks only follows tasks still at 0.
            cache.saveStatus = if (success) 1 else 2
            // A task the server cancelled is also stored as FAILED.
            cache.taskStatus = if (success) PAIVideoStatus.SUCCEEDED else PAIVideoStatus.FAILED
            save(cache)
        }
        Logger.i(TAG, "task $taskId ends, success = $success $code $msg")
        // These callbacks run on the executor thread, outside the lock.
        if (success) {
            listener?.onSuccess(cache)
            globalListeners.forEach { it.onTaskSuccess(cache) }
        } else {
            listener?.onError(code, msg)
            globalListeners.forEach { it.onTaskFailed(code, msg) }
        }
        // onTaskUpdate always follows the success or failure callback.
        globalListeners.forEach { it.onTaskUpdate(cache) }
    }

    private fun prefs() = AppUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun load() {
        // Callers hold the lock, so the flag keeps preferences from being read more than once.
        if (loaded) return
        loaded = true
        prefs().all.forEach { (id, value) ->
            if (value is String && !tasks.containsKey(id)) {
                try {
                    tasks[id] = VideoTaskCache.fromSave(id, value)
                } catch (e: RuntimeException) {
                    Logger.w(TAG, "bad saved task $id", e)
                }
            }
        }
    }

    private fun save(cache: VideoTaskCache) {
        val pair = cache.toSave()
        // toSave yields the key and value; apply writes them asynchronously.
        prefs().edit().putString(pair.first, pair.second).apply()
    }
}
