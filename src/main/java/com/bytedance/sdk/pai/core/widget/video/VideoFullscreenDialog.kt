/*
 * Plays a locally stored generated video full screen and lets the user save it. onCreate inflates
 * the layout and stretches the window, then initVideoPlayer opens the file and hands its
 * descriptor to the player. It also wires tap-to-pause and a progress bar driven by playback
 * callbacks. The stream behind that descriptor is kept in videoInputStream until dismiss stops the
 * player and closes it. The download button goes through checkUnlockAndDownload, which saves at
 * once when there is no gate or the gate is not blocked, and otherwise only after the unlock
 * callback reports success.
 */
package com.bytedance.sdk.pai.core.widget.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.bytedance.sdk.pai.core.vod.DJXPlayerView
import com.bytedance.sdk.pai.core.vod.PlaybackEventListener
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.bytedance.sdk.pai.model.VideoTaskCache
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.AppUtils
import com.bytedance.sdk.pai.utils.ThreadUtils
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * A null unlockGate means saving never needs an unlock.
 */
internal class VideoFullscreenDialog(
    private val context: Context,
    private val video: VideoTaskCache,
    private val unlockGate: VideoUnlockGate?
) : Dialog(context, android.R.style.Theme_NoTitleBar) {


    /**
     * These lookups are lazy because the views exist only after setContentView in onCreate, so
     * nothing may touch them before that.
     */
    private val videoView by lazy {
        findViewById<DJXPlayerView>(R.id.video_view)
    }

    private val playBtn by lazy {
        findViewById<ImageView>(R.id.iv_video_play_btn)
    }

    private val durationBg by lazy {
        findViewById<View>(R.id.iv_duration_bg)
    }

    private val duration by lazy {
        findViewById<View>(R.id.iv_duration)
    }

    /**
     * The player reads through this stream's descriptor, so the stream must stay open for the
     * whole time the video plays.
     */
    private var videoInputStream: FileInputStream? = null



    override fun dismiss() {
        super.dismiss()

        // The player is stopped and released before the stream is closed. Close errors are printed
        // and ignored, and nulling the field makes a repeated dismiss skip the close.
        videoView.stop()
        videoView.release()
        try {
            videoInputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        videoInputStream = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fullscreen_video)

        // Forces the window to fill the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initVideoPlayer()
        val ivClose = findViewById<View>(R.id.iv_close)
        ivClose.setOnClickListener  {
            dismiss()
        }

        val ivDownload = findViewById<View>(R.id.iv_download)
        ivDownload.setOnClickListener  {
            checkUnlockAndDownload()
        }
    }

    /**
     * Returns null when the file cannot be opened. On success it also stores the stream in
     * videoInputStream, so the caller must not close it.
     */
    private fun openFileDescriptor(fileName: String): FileDescriptor? {
        var fdString: FileDescriptor? = null

        try {
            val file = File(fileName)
            val inputStream = FileInputStream(file)

            videoInputStream = inputStream
            fdString = inputStream.fd
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fdString
    }

    private fun initVideoPlayer() {

        val videoPath = video.videoPath
        val fd = openFileDescriptor(videoPath)
        // On failure a toast is shown and the method returns before any listener is set, so tap,
        // progress and stop handling stay unwired.
        if (fd === null) {
            Toast.makeText(AppUtils.getContext(), "视频加载失败", Toast.LENGTH_SHORT).show()
            return
        }

        videoView.setFileDescriptor(fd)

        // 播放视频
        videoView.start()
        // 循环
        videoView.setLooping(false)
        // Tapping toggles playback. The play icon is visible while paused and hidden while
        // playing.
        videoView.setOnClickListener {

            if (videoView.isPlaying()) {
                videoView.pause()
                playBtn.visibility = View.VISIBLE
            } else {
                videoView.start()
                playBtn.visibility = View.GONE
            }
        }
        videoView.setVideoListener(object : PlaybackEventListener{
            override fun onVideoSizeChanged(width: Int, height: Int) {
            }

            override fun onBufferUpdate(currentPosition: Int, bufferPercentage: Int) {
            }

            override fun onProgress(progressTime: Long) {
                // Bar width is the elapsed share of the background width. For example, 600 px wide
                // at 30000 of 120000 gives 600*30000/120000 = 150 px; multiplying first keeps
                // integer precision.
                val totalWidth = durationBg.width

                // 按播放进度换算进度条宽度
                val width = (totalWidth * progressTime / videoView.duration).toInt()
                // Layout changes are posted to the UI thread, and the isShowing check drops
                // updates that arrive after the dialog closes.
                ThreadUtils.runOnUiThread(object : Runnable {
                    override fun run() {
                        if (isShowing) {
                            duration.layoutParams.width = width
                            duration.requestLayout()
                        }
                    }
                })
            }

            override fun onPlay() {

            }

            override fun onPause() {
            }

            override fun onStop() {
                // Shows the play icon again when playback stops, so a tap can restart it.
                playBtn.visibility = View.VISIBLE
            }

            override fun onError(
                errorType: Int,
                errorMsg: String?,
                extra: Throwable?
            ) {
            }

        })
    }

    private fun checkUnlockAndDownload() {
        val gate = unlockGate ?: run {
            VideoTaskManager.saveVideoToGallery(context, video.taskId)
            return
        }
        if (!gate.isBlocked()) {
            VideoTaskManager.saveVideoToGallery(context, video.taskId)
            return
        }
        // Saving happens only if the callback reports isUnlock true; otherwise nothing is saved
        // and no message is shown.
        gate.startUnlock(object : UnlockCallback {
            override fun onConfirm(
                isUnlock: Boolean,
                model: PAIUnlockModel?
            ) {
                if (isUnlock) {
                    VideoTaskManager.saveVideoToGallery(context, video.taskId)
                }
            }
        })
    }
}
