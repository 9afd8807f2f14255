/*
 * Keeps a video task's state for local storage: task id, save status, task status, video URL,
 * cover path and video path. fromDetail creates an entry from a task detail. toSave returns the
 * task id as key and the other five fields joined by the record separator character, and fromSave
 * splits them back in the same order.
 */
package com.bytedance.sdk.pai.model;

import android.util.Pair;

import com.bytedance.sdk.pai.model.video.PAIVideoStatus;
import com.bytedance.sdk.pai.model.video.PAIVideoTaskDetail;

public class VideoTaskCache {
    public final String separator = "\u001E";

    public String taskId;
    public int saveStatus = 0;
    public PAIVideoStatus taskStatus = PAIVideoStatus.QUEUED;
    public String videoUrl = "";
    public String coverPath = "";
    public String videoPath = "";

    public VideoTaskCache(String taskId) {
        this.taskId = taskId;
    }

    public static VideoTaskCache fromDetail(PAIVideoTaskDetail detail) {
        VideoTaskCache cache = new VideoTaskCache(detail.getTaskId());
        cache.taskStatus = detail.getStatus();
        cache.videoUrl = detail.getVideoUrl()==null? "":detail.getVideoUrl();
        return cache;
    }

    public static VideoTaskCache fromSave(String taskId, String savedString) {
        VideoTaskCache cache = new VideoTaskCache(taskId);
        // The limit of -1 keeps trailing empty fields, so an entry with empty paths still splits
        // into five parts. Fewer parts, or a first part that is not a number, makes this method
        // throw.
        String[] args = savedString.split( "\u001E",-1);
        cache.saveStatus = Integer.parseInt(args[0]);
        cache.taskStatus = PAIVideoStatus.fromString(args[1]);
        cache.videoUrl = args[2];
        cache.coverPath = args[3];
        cache.videoPath = args[4];
        return cache;
    }

    public Pair<String, String> toSave() {
        String data = saveStatus + separator + taskStatus.getValue() + separator + videoUrl + separator + coverPath + separator + videoPath;
        return new Pair<>(taskId, data);
    }
}
