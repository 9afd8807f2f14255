/*
 * Plays a video template's preview and lets the user start generation from it. The launcher stores
 * the config in VideoGeneConfig.tplCfg before starting the activity, and onCreate reads it from
 * there, so that field must be set before this activity is created. initViews picks one of three
 * sources and plays it in either the DJXPlayerView or the plain VideoView, while onResume, onPause
 * and onDestroy forward to both players.
 */
package com.bytedance.sdk.pai.core.widget.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import com.bytedance.sdk.pai.core.vod.DJXPlayerView
import com.bytedance.sdk.pai.core.vod.PlaybackEventListener
import com.bytedance.sdk.pai.model.video.PAIVideoTplCfg
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.FileHashUtils
import com.bytedance.sdk.pai.utils.Logger
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

class VideoDetailActivity : Activity() {
    private val playerView by lazy { findViewById<DJXPlayerView>(R.id.player_view) }
    private val videoView by lazy { findViewById<VideoView>(R.id.video_view) }
    private val backBtn by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val geneButton by lazy { findViewById<View>(R.id.btn_gene) }
    private val promptView by lazy { findViewById<TextView>(R.id.tv_prompt) }
    private val coverView by lazy { findViewById<ImageView>(R.id.iv_cover) }

    private var tplCfg: PAIVideoTplCfg? = null
    /**
     * Holds the stream whose descriptor the player reads, so it stays open until onDestroy closes
     * it.
     */
    private var fileInputStream: FileInputStream? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tplCfg = VideoGeneConfig.tplCfg
        setContentView(R.layout.activity_video_detail)
        initViews()
    }


    private fun initViews() {
        backBtn.setOnClickListener {
            finish()
        }
        geneButton.setOnClickListener {
            // Request code 10001 is the one onActivityResult checks.
            VideoGeneActivity.startForResult(this, tplCfg, 10001)
        }
        promptView.text = tplCfg?.prompt ?: ""
        playerView.isLooping = true
        playerView.setVideoListener(object : PlaybackEventListener {
            override fun onBufferUpdate(bufferValue: Int, per: Int) {
                Logger.log("VideoDetailActivity", "video onVideoSizeChanged, width = $bufferValue, height = $per")
            }

            override fun onPause() {
                coverView.visibility = View.GONE
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
            }


            override fun onPlay() {
            }

            override fun onStop() {
            }

            override fun onProgress(position: Long) {

            }

            override fun onError(code: Int, msg: String?, error: Throwable?) {
                Toast.makeText(this@VideoDetailActivity, "视频加载失败", Toast.LENGTH_SHORT).show()
                Logger.log("VideoDetailActivity", "video onError, code = $code, msg = $msg, error = $error")
            }
        })
        // Source order: a nonempty videoUrl goes to the player, cached under a hash of the URL;
        // otherwise a nonempty videoCachePath is opened as a file descriptor; otherwise a videoUri
        // plays in the VideoView. With none set, nothing plays.
        val url = tplCfg?.videoUrl
        if (!url.isNullOrEmpty()) {
            videoView.visibility = View.GONE
            playerView.setVideoUrl(url, FileHashUtils.hash(url))
            playerView.onResume()
        } else {
            val path = tplCfg?.videoCachePath
            if (!path.isNullOrEmpty()) {
                videoView.visibility = View.GONE
                val fd = openFileDescriptor(path)
                // If the file can't be opened, fd is null and the player is resumed with no source
                // set.
                if (fd != null) {
                    playerView.setFileDescriptor(fd)
                }
                playerView.onResume()
            } else if (tplCfg?.videoUri != null) {
                startVideoPlayback()
            }
        }

    }

    private fun startVideoPlayback() {
        playerView.visibility = View.GONE
        coverView.visibility = View.GONE
        videoView.setVideoURI(tplCfg?.videoUri)
        videoView.start()
        // Restarting on completion loops the VideoView the way isLooping does for the player.
        videoView.setOnCompletionListener { videoView.start() }
        videoView.setOnPreparedListener { mediaPlayer ->
            val videoWidth = mediaPlayer.videoWidth
            val videoHeight = mediaPlayer.videoHeight
            // The height is scaled to keep the video's aspect ratio at the view's current width: a
            // 1080x1920 video has ratio 0.5625, so a 720 px wide view becomes 1280 px tall.
            val videoRatio = videoWidth.toFloat() / videoHeight
            val params = videoView.layoutParams
            params.height = (videoView.width / videoRatio).toInt()
            videoView.layoutParams = params
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a 20001 result for request 10001 whose data has need_finish = true closes this
        // screen too; a null intent counts as false, and nothing runs if the activity is already
        // finishing or destroyed.
        if (requestCode == 10001 && !this.isFinishing && !this.isDestroyed && resultCode == 20001) {
            val finish = data?.getBooleanExtra("need_finish", false) ?: false
            if (finish) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playerView.onStop()
        playerView.onDestroy()
        videoView.stopPlayback()
        // Any error while closing is ignored, and the field is cleared afterwards.
        runCatching { fileInputStream?.close() }
        fileInputStream = null
    }


    override fun onResume() {
        super.onResume()
        playerView.onResume()
        videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        playerView.onStop()
        videoView.suspend()
    }


    private fun openFileDescriptor(path: String): FileDescriptor? {
        var fd: FileDescriptor? = null
        try {
            val file = File(path)
            val inputStream = FileInputStream(file)
            fileInputStream = inputStream
            // On success the stream is stored in fileInputStream so onDestroy can close it; on any
            // exception the trace is printed and null is returned.
            fd = inputStream.fd
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fd
    }


    companion object {
        val launcher: VideoDetailLauncher = VideoDetailLauncher()
    }

    class VideoDetailLauncher {
        fun launch(activity: Context, cfg: PAIVideoTplCfg?) {
            val intent = Intent(activity, VideoDetailActivity::class.java)
            // The config travels through a shared static field rather than the intent, so onCreate
            // sees whatever config was launched last.
            VideoGeneConfig.tplCfg = cfg
            activity.startActivity(intent)
        }
    }
}
