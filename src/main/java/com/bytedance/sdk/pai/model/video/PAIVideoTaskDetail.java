/*
 * An immutable snapshot of one server video task, built by VideoTaskApi.query. The video URL is
 * null when the reply has no content.
 */
package com.bytedance.sdk.pai.model.video;

/** A video task as the server reports it. */
public class PAIVideoTaskDetail {
    private final String taskId;
    private final PAIVideoStatus status;
    private final String videoUrl;

    public PAIVideoTaskDetail(String taskId, PAIVideoStatus status, String videoUrl) {
        this.taskId = taskId;
        this.status = status;
        this.videoUrl = videoUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public PAIVideoStatus getStatus() {
        return status;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
