package com.bytedance.sdk.pai.core.widget.video

import com.bytedance.sdk.pai.model.VideoTaskCache

/**
 * Results of video tasks. A listener of one task (VideoTaskManager.addTaskListener) gets onSuccess /
 * onError; a global listener gets onTaskSuccess / onTaskFailed and onTaskUpdate for every change.
 */
interface TaskCallback {
    fun onSuccess(video: VideoTaskCache) {}

    fun onError(code: String, msg: String) {}

    fun onTaskSuccess(video: VideoTaskCache) {}

    fun onTaskFailed(code: String, msg: String) {}

    fun onTaskUpdate(video: VideoTaskCache) {}
}
