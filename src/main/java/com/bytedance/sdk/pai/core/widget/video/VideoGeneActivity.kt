/*
 * Drives a screen that collects a prompt, an optional image, an aspect ratio and a 5 or 10 second
 * duration, submits them as a video generation task, then shows progress, the finished clip or an
 * error. Control moves from the edit form (geneLayout) to the result area (showLayout). The
 * generate button runs an optional unlock check, builds a PAIVideoTaskRequest on a worker thread
 * and submits it through VideoTaskApi; the returned task id is then followed through
 * VideoTaskManager until a video path reaches DJXPlayerView. The template config travels through
 * VideoGeneConfig from the companion starters to onCreate. Template and gallery images load off
 * the main thread and are committed on it through setImageState, while requestSeq and liveness
 * checks keep late callbacks away from stale or closed screens.
 */
package com.bytedance.sdk.pai.core.widget.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bytedance.sdk.djx.net.img.Picasso
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.djx.net.img.Target
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.core.vod.DJXPlayerView
import com.bytedance.sdk.pai.core.vod.PlaybackEventListener
import com.bytedance.sdk.pai.core.widget.faceswap.FullscreenImageDialog
import com.bytedance.sdk.pai.interfaces.PAIVideoBizType
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.bytedance.sdk.pai.model.VideoTaskCache
import com.bytedance.sdk.pai.model.video.PAIVideoContent
import com.bytedance.sdk.pai.model.video.PAIVideoRatio
import com.bytedance.sdk.pai.model.video.PAIVideoTaskRequest
import com.bytedance.sdk.pai.model.video.PAIVideoTplCfg
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.proguard.task.VideoTaskApi
import com.bytedance.sdk.pai.utils.Logger
import com.bytedance.sdk.pai.utils.ThreadUtils

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Request code for the gallery chooser; onActivityResult only loads an image when the returned
 * request code matches it.
 */
private const val IMAGE_PIC = 1

/**
 * 视频生成
 */
class VideoGeneActivity : Activity() {

    /**
     * Set by setImageState. While true, the 10s button is ignored and the image button opens a
     * full-screen preview instead of the gallery.
     */
    private var imageSelected: Boolean = false
    /**
     * Possible image sources. Every load path calls setImageState, which clears all three, and
     * only then sets its own, so at most one is non-null. buildContent checks them in this order.
     */
    private var imageUri: Uri? = null
    private var imageUrl: String? = null
    private var imageBase64: String? = null
    /**
     * Only the template base64 path sets this; it becomes the subtype in the
     * data:image/<format>;base64 prefix built by buildContent.
     */
    private var imageFormat: String? = null
    private var imageBitmap: Bitmap? = null
    private var tplCfg: PAIVideoTplCfg? = null
    /**
     * Task id from a successful, still-current submit; resetToEdit uses it to cancel and
     * saveVideoFile uses it to save. It stays null until then.
     */
    private var taskId: String? = null
    private var requestSeq = 0
    private var videoInputStream: FileInputStream? = null

    private val titleView:TextView by lazy { findViewById(R.id.tv_title) }

    /**
     * The edit form. Back handling uses its visibility to tell the editing phase apart from the
     * progress/result phase.
     */
    private val geneLayout: View by lazy { findViewById(R.id.cl_gene) }
    private val showLayout:View by lazy { findViewById(R.id.cl_show) }
    private val videoContainer:View by lazy { findViewById(R.id.cl_video_container) }
    private val playerView: DJXPlayerView by lazy { findViewById(R.id.player_view) }
    private val playBtn:ImageView by lazy { findViewById(R.id.iv_video_play_btn) }

    private val ratio9x16Layout:View by lazy { findViewById(R.id.ll_ratio_9_16) }
    private val ratio16x9Layout:View by lazy { findViewById(R.id.ll_ratio_16_9) }
    private val ratio1x1Layout:View by lazy { findViewById(R.id.ll_ratio_1_1) }
    private val ratio4x3Layout:View by lazy { findViewById(R.id.ll_ratio_4_3) }
    private val ratio3x4Layout:View by lazy { findViewById(R.id.ll_ratio_3_4) }

    private val ratioHintView:TextView by lazy { findViewById(R.id.tv_ratio_hint) }

    private val timeBtn5sView:TextView by lazy { findViewById(R.id.tv_time_btn_5s) }
    private val timeBtn10sView:TextView by lazy { findViewById(R.id.tv_time_btn_10s) }
    private val durationView:TextView by lazy { findViewById(R.id.tv_video_duration) }

    private val promptInput:EditText by lazy { findViewById(R.id.et_prompt_input) }
    private val imageChoseBtn:View by lazy { findViewById(R.id.btn_image_chose) }
    private val imageChoseCloseBtn:View by lazy { findViewById(R.id.iv_image_chose_close) }
    private val imageChoseHint:View by lazy { findViewById(R.id.iv_image_chose_hint) }
    private val imageContainer:ImageView by lazy { findViewById(R.id.iv_image_container) }

    private val errorView:View by lazy { findViewById(R.id.iv_error) }
    private val waitingView:View by lazy { findViewById(R.id.ll_gene_waiting) }
    private val geneHintView:TextView by lazy { findViewById(R.id.tv_gene_hint) }
    private val errorHintView:TextView by lazy { findViewById(R.id.tv_error_hint) }

    private val backIcon:ImageView by lazy { findViewById(R.id.iv_back) }
    private val geneBtn:View by lazy { findViewById(R.id.btn_gene) }
    private val cancelBtn:View by lazy { findViewById(R.id.btn_cancel) }
    private val retryBtn:View by lazy { findViewById(R.id.btn_retry) }
    private val downloadBtn:View by lazy { findViewById(R.id.btn_download) }
    private val backBtn:View by lazy { findViewById(R.id.btn_back) }

    /**
     * Full-width track; onProgress sets durationBarView's width to the played fraction of this
     * view's width.
     */
    private val durationBgView:View by lazy { findViewById(R.id.iv_duration_bg) }
    private val durationBarView:View by lazy { findViewById(R.id.iv_duration) }

    companion object {
        /**
         * The template is handed over through the static holder VideoGeneConfig, not the intent,
         * and onCreate reads it back, so it is stored before the activity launches.
         */
        fun start(activity: Context, cfg: PAIVideoTplCfg?) {
            val intent = Intent(activity, VideoGeneActivity::class.java)
            VideoGeneConfig.setTplCfg(cfg)

            activity.startActivity(intent)
        }

        /**
         * Same hand-over as start; when the user leaves from the progress/result phase, the caller
         * receives result code 20001 with need_finish set to true.
         */
        fun startForResult(activity: Activity, cfg: PAIVideoTplCfg?, requestCode:Int) {
            val intent = Intent(activity, VideoGeneActivity::class.java)
            VideoGeneConfig.setTplCfg(cfg)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Defaults used when the template gives no ratio. durationSeconds is only ever 5 or 10, and it
     * drops back to 5 whenever an image is committed.
     */
    private var ratio: PAIVideoRatio = PAIVideoRatio.RATIO_9_16
    private var durationSeconds: Long = 5L
    /**
     * Lets the player's onPause callback act only once: its first call clears this flag, so later
     * pause events leave the play button alone.
     */
    private var playbackActive = true

    /**
     * Simulated progress over 70 seconds, ticking every 100 ms and not tied to the real task.
     * Being lazy, it is created on the first generate, and resetToEdit cancels it.
     */
    private val countdownTimer :CountDownTimer by lazy {
        object : CountDownTimer(70000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time scaled to 0..99 with integer division; with 35000 ms left, elapsed
                // is 35000 and 35000 * 99 / 70000 = 49.5, which shows as 49%.
                val progress = ((70000 - millisUntilFinished) * 99 / 70000).toInt()
                geneHintView.text = "$progress%"
            }

            override fun onFinish() {
                // The display never reaches 100%. It stays at 99% until showTaskResult or
                // showError replaces the waiting view.
                geneHintView.text = "99%"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The template is read before the layout is inflated. Listeners are bound before
        // applyTemplate, so setting the template prompt also fires the text watcher.
        tplCfg = VideoGeneConfig.getTplCfg()
        setContentView(R.layout.activity_video_generate)

        bindClickListeners()
        applyTemplate()
    }

    private fun bindClickListeners() {
        ratio9x16Layout.setOnClickListener { selectRatio(PAIVideoRatio.RATIO_9_16) }
        ratio16x9Layout.setOnClickListener { selectRatio(PAIVideoRatio.RATIO_16_9) }
        ratio1x1Layout.setOnClickListener { selectRatio(PAIVideoRatio.RATIO_1_1) }
        ratio4x3Layout.setOnClickListener { selectRatio(PAIVideoRatio.RATIO_4_3) }
        ratio3x4Layout.setOnClickListener { selectRatio(PAIVideoRatio.RATIO_3_4) }

        // Picking 5s dims the 10s button and updates the duration label; it is always allowed.
        timeBtn5sView.setOnClickListener {
            timeBtn5sView.alpha = 1f
            timeBtn10sView.alpha = 0.5f
            durationSeconds = 5L
            durationView.text = "生成时长：5s"
        }

        timeBtn10sView.setOnClickListener {
            // With an image attached only 5s is allowed, which matches setImageState forcing 5s
            // when an image is committed.
            if (imageSelected) {
                return@setOnClickListener
            }
            timeBtn5sView.alpha = 0.5f
            timeBtn10sView.alpha = 1f
            durationSeconds = 10L
            durationView.text = "生成时长：10s"
        }

        // One button with two roles: before an image is committed it opens the gallery, after that
        // it previews the stored bitmap. A null bitmap does nothing.
        imageChoseBtn.setOnClickListener {
            if (!imageSelected) {
                openGallery()
            } else {
                imageBitmap?.let {
                    FullscreenImageDialog(this, it, null).show()
                }
            }
        }
        // Clears every image source and the bitmap, which lets the 10s option be chosen again.
        imageChoseCloseBtn.setOnClickListener { setImageState(false) }
        promptInput.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                refreshGeneButtonState()
            }
        })

        backIcon.setOnClickListener {
            // While editing, this just closes the screen. From the progress or result phase it
            // also sets result 20001 with need_finish, the same path as backBtn and onBackPressed.
            if (geneLayout.visibility == View.VISIBLE) {
                finish()
            } else {
                val intent = Intent()
                intent.putExtra("need_finish", true)
                setResult(20001, intent)
                finish()
            }
        }
        // Cancel returns to the edit form through resetToEdit, which also invalidates any submit
        // still in flight.
        cancelBtn.setOnClickListener {
            Toast.makeText(this, "取消生成", Toast.LENGTH_SHORT).show()
            resetToEdit()
        }
        // Retry returns to the edit form only; prompt, ratio, duration and image stay as they
        // were, so the user can adjust them and generate again.
        retryBtn.setOnClickListener {
            retryBtn.visibility = View.GONE
            showLayout.visibility = View.GONE
            errorView.visibility = View.GONE
            geneLayout.visibility = View.VISIBLE
            titleView.text = "AI视频"
        }
        geneBtn.setOnClickListener {
            checkUnlockThenGenerate()
        }
        downloadBtn.setOnClickListener {
            checkUnlockThenDownload()
        }
        backBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("need_finish", true)
            setResult(20001, intent)
            finish()
        }

        playerView.setLooping(false)
        // Tapping the video toggles playback, and the play icon is visible exactly while it is
        // paused by a tap.
        playerView.setOnClickListener {
            if (playerView.isPlaying()) {
                playerView.pause()
                playBtn.visibility = View.VISIBLE
            } else {
                playerView.start()
                playBtn.visibility = View.GONE
            }
        }
        playerView.setVideoListener(object : PlaybackEventListener {
            override fun onPlay() {
            }

            override fun onPause() {
                // On the first pause event, pauses the player and shows the play icon;
                // playbackActive stays false afterwards.
                if (playbackActive) {
                    playbackActive = false
                    playerView.pause()
                    playBtn.visibility = View.VISIBLE
                }
            }

            override fun onStop() {
                playBtn.visibility = View.VISIBLE
                // Rewinds so the next tap on the video starts from the beginning.
                playerView.seekTo(0)
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
            }

            override fun onError(what: Int, extra: String?, t: Throwable?) {
            }

            override fun onProgress(progress: Long) {
                // Progress and duration are in the same units; for a 600 px track, progress 2000
                // of duration 8000 gives 600 * 2000 / 8000 = 150 px.
                val width = durationBgView.width * progress / playerView.duration
                // The layout change is posted to the main thread and skipped once the activity is
                // going away.
                ThreadUtils.runOnMainThread {
                    if (!isFinishing && !isDestroyed) {
                        durationBarView.layoutParams.width = width.toInt()
                        durationBarView.requestLayout()
                    }
                }
            }

            override fun onBufferUpdate(bufferingProgress: Int, extra: Int) {

            }

        })
    }

    private fun applyTemplate() {
        val cfg = this.tplCfg
        if (cfg != null) {
            // A template fills in the prompt and, if present, the ratio before any image loads.
            promptInput.setText(cfg.prompt ?: "")
            cfg.ratio?.let { selectRatio(it) }
            // A template URL takes precedence over template base64; only one of them is loaded.
            if (cfg.imageUrl?.isNotEmpty() == true) {
                PicassoAi.with(this).load(cfg.imageUrl)
                    .into(
                        TplImageTarget(cfg, this)
                    )

            } else if (cfg.imageBase64?.isNotEmpty() == true) {
                // The format is stored before decoding starts so buildContent can build the data
                // URI prefix; the decode itself runs on a worker thread.
                imageFormat = cfg.imageBase64Format
                TTExecutor.get().executeDefaultTask(
                    Base64DecodeTask(cfg, this)
                )
            }
        }
        refreshGeneButtonState()
    }

    private fun openGallery() {
        // GET_CONTENT chooser limited to JPEG, PNG and BMP types; the pick comes back to
        // onActivityResult under IMAGE_PIC.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "image/jpeg", "image/jpg", "image/png", "image/bmp"
            )
        )
        startActivityForResult(Intent.createChooser(intent, "选择图片"), IMAGE_PIC, null)
    }

    private fun refreshGeneButtonState() {
        val prompt = promptInput.text
        // Only an empty prompt disables generation; a prompt of only spaces still enables the
        // button.
        if (prompt.isNullOrEmpty()) {
            geneBtn.isEnabled = false
            geneBtn.alpha = 0.4f
        } else {
            geneBtn.isEnabled = true
            geneBtn.alpha = 1f
        }
    }

    private fun buildContent() :PAIVideoContent? {
        // A gallery image is read fully into memory and sent inline as a base64 data URI. This
        // runs on the worker thread that startGenerate uses.
        if (imageUri != null) {
            val contentType = contentResolver.getType(imageUri!!)
            // The subtype of the content type becomes the extension, so "image/png" gives "png";
            // if the type is unknown, "jpeg" is used.
            var extension = contentType?.substringAfter("/") ?: "jpeg"
            val imageBytes = contentResolver.openInputStream(imageUri!!)?.use { it.readBytes() }
            val content = "data:image/$extension;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP)
            return PAIVideoContent.createImageContent(content)
        } else if (imageUrl != null) {
            // A template URL is passed through as-is, without downloading it again.
            return PAIVideoContent.createImageContent(imageUrl)
        } else if (imageBase64 != null) {
            val content = "data:image/$imageFormat;base64,$imageBase64"
            return PAIVideoContent.createImageContent(content)
        }
        // No image source means a text-only request.
        return null
    }

    private fun checkUnlockThenGenerate() {
        val listener = VideoGeneConfig.getVideoListener()
        val bizType = PAIVideoBizType.BIZ_TYPE_GENERATE
        // A registered listener may gate generation. When it does, the unlock flow decides, and
        // with no listener generation starts at once.
        if (listener?.isBlock(bizType) == true) {
            listener.unlockFlowStart(bizType, object : UnlockCallback {
                override fun onConfirm(unlock: Boolean, model: PAIUnlockModel?) {
                    // Only a confirmed unlock starts generation; otherwise the screen stays on the
                    // edit form.
                    if (unlock == true) {
                        startGenerate()
                    }
                }
            })
        } else {
            startGenerate()
        }
    }

    private fun startGenerate() {
        // Switches to the progress phase and starts the simulated percentage before any network
        // work begins.
        geneLayout.visibility = View.GONE
        titleView.text = "正在生成..."
        showLayout.visibility = View.VISIBLE

        waitingView.visibility = View.VISIBLE
        cancelBtn.visibility = View.VISIBLE
        countdownTimer.start()
        // Incremented on the main thread before the worker starts, so the callback below carries
        // the value for this generate.
        val seq = ++requestSeq
        TTExecutor.get().executeDefaultTask(object : TTRunnable() {
            override fun run() {
                // The request is built on the worker thread from the prompt, image, ratio and
                // duration as they are at this moment.
                val request = PAIVideoTaskRequest()
                request.content = arrayListOf<PAIVideoContent>()
                request.content.add(
                    PAIVideoContent.createTextContent(promptInput.text.toString())
                )
                val imageContent = buildContent()
                if (imageContent != null) {
                    request.content.add(imageContent)
                }
                request.ratio = ratio
                request.duration = durationSeconds
                request.watermark = false
                // Watermark and resolution are fixed here; the user cannot change them on this
                // screen.
                request.resolution = "480p"

                VideoTaskApi.submit(request, object : IPAIService.IPAICallback<String> {
                    // Captured on the main thread when generate starts; it is later compared
                    // against the live requestSeq on the main thread.
                    private val startSeq = seq

                    override fun onSuccess(result: String, others: PAIOthers?) {
                        onResult(result, others)
                    }

                    private fun onResult(result: String?, others: PAIOthers?) {
                        ThreadUtils.runOnMainThread {
                            // Each generate and each cancel bumps requestSeq, and this callback
                            // keeps the value its generate set. A result is applied only if no
                            // later generate or cancel has happened since, and only while the
                            // activity is alive, so a stale submit cannot overwrite newer state.
                            if (!isDestroyed && !isFinishing && startSeq == requestSeq) {
                                taskId = result
                                loadTaskResult(result)
                            }
                        }
                    }

                    override fun onError(error: PAIError?) {
                        ThreadUtils.runOnMainThread {
                            if (!isDestroyed && !isFinishing && startSeq == requestSeq) {
                                Toast.makeText(this@VideoGeneActivity, "请求失败", Toast.LENGTH_SHORT).show()
                                showError("生成失败" +
                                        "\n上传图片不符合规范，请重新上传"
                                )
                            }
                        }
                    }
                })

            }
        })

    }

    /**
     * A null task id registers nothing. Otherwise a listener is attached for that id and the task
     * is created.
     */
    private fun loadTaskResult(result: String?) {
        result?.let {
            // Unlike the submit callback, these two only check that the activity is still alive
            // before updating the UI on the main thread.
            VideoTaskManager.addTaskListener(it, object : TaskCallback {
                override fun onSuccess(video: VideoTaskCache) {
                    Logger.i("VideoGeneActivity", "task success: $video")
                    ThreadUtils.runOnMainThread {
                        if (!isFinishing && !isDestroyed) {
                            showTaskResult(video)
                        }
                    }
                }

                override fun onError(code: String, msg: String) {
                    Logger.i("VideoGeneActivity", "task error: $code, $msg")

                    ThreadUtils.runOnMainThread {
                        if (!isFinishing && !isDestroyed) {
                            showError(msg)
                        }
                    }
                }

            })
            VideoTaskManager.createTask(it)
        }
    }

    /**
     * Ends the progress phase: hides the spinner and cancel button, shows download and back, then
     * plays the finished file.
     */
    private fun showTaskResult(cache: VideoTaskCache) {
        titleView.text = "完成"
        waitingView.visibility = View.GONE
        cancelBtn.visibility = View.GONE
        downloadBtn.visibility = View.VISIBLE
        backBtn.visibility = View.VISIBLE
        videoContainer.visibility = View.VISIBLE

        // The descriptor comes from a stream this activity keeps open; if opening fails, only a
        // toast is shown and the completed layout stays without a playing video.
        val descriptor = openFileDescriptor(cache.videoPath)
        if (descriptor != null) {
            playerView.setFileDescriptor(descriptor)
            playerView.start()
        } else {
            Toast.makeText(this@VideoGeneActivity, "视频加载失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Cancels the tracked task, clears its id and bumps requestSeq, so a submit result that
     * arrives later is dropped. It also stops the simulated progress and shows the edit form
     * again.
     */
    private fun resetToEdit() {
        taskId?.let {
            VideoTaskManager.cancelTask(it)
        }
        taskId = null
        requestSeq++
        countdownTimer.cancel()
        titleView.text = "AI视频"
        showLayout.visibility = View.GONE
        geneLayout.visibility = View.VISIBLE
    }

    private fun checkUnlockThenDownload() {
        val listener = VideoGeneConfig.getVideoListener()
        val bizType = PAIVideoBizType.BIZ_TYPE_VIDEO_DOWNLOAD
        // Same gate as generation, under the download business type; only a confirmed unlock saves
        // the file.
        if (listener?.isBlock(bizType) == true) {
            listener.unlockFlowStart(bizType, object : UnlockCallback {

                override fun onConfirm(unlock: Boolean, model: PAIUnlockModel?) {
                    if (unlock == true) {
                        saveVideoFile()
                    }
                }

            })
        } else {
            saveVideoFile()
        }

    }

    private fun saveVideoFile() {
        // Saving goes through VideoTaskManager by task id; without an id, a failure toast is
        // shown.
        taskId?.let {
            VideoTaskManager.saveVideoToGallery(this, it)
        } ?: run {
            Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showError(message: String?) {
        // Replaces the spinner with the error image and message and swaps the cancel button for
        // retry; the result area stays visible.
        errorHintView.text = message
        errorView.visibility = View.VISIBLE
        waitingView.visibility = View.GONE
        titleView.text = "失败"
        cancelBtn.visibility = View.GONE
        retryBtn.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun selectRatio(ratio: PAIVideoRatio) {
        this.ratio = ratio

        // All five ratio options are dimmed, then the chosen one is brought back to full opacity.
        // A ratio outside these five leaves all of them dimmed.
        ratio9x16Layout.alpha = 0.5f
        ratio16x9Layout.alpha = 0.5f
        ratio1x1Layout.alpha = 0.5f
        ratio4x3Layout.alpha = 0.5f
        ratio3x4Layout.alpha = 0.5f

        when (ratio) {
            PAIVideoRatio.RATIO_9_16 -> ratio9x16Layout.alpha = 1f
            PAIVideoRatio.RATIO_16_9 -> ratio16x9Layout.alpha = 1f
            PAIVideoRatio.RATIO_1_1 -> ratio1x1Layout.alpha = 1f
            PAIVideoRatio.RATIO_4_3 -> ratio4x3Layout.alpha = 1f
            PAIVideoRatio.RATIO_3_4 -> ratio3x4Layout.alpha = 1f
            else -> {}
        }
        // The hint shows the ratio's own ratio text, whichever value was passed.
        ratioHintView.text = "视频比例：${ratio.ratio}"
    }


    private fun openFileDescriptor(path: String): FileDescriptor? {
        return try {
            val videoFile = File(path)
            val fis = FileInputStream(videoFile)
            // The stream stays open while the player uses its descriptor; it is closed when the
            // next video opens or the screen is destroyed. Any failure, such as a missing file,
            // yields null, and the caller shows a toast.
            runCatching { videoInputStream?.close() }
            videoInputStream = fis
            fis.fd
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Clears every image source before storing the bitmap. Callers that commit an image set their
     * own source field after this call, or it would be wiped.
     */
    private fun setImageState(isSelected: Boolean, bitmap: Bitmap? = null) {
        this.imageUri = null
        this.imageUrl = null
        this.imageBase64 = null
        // keep the shown bitmap so the preview dialog can open it
        this.imageBitmap = bitmap
        imageSelected = isSelected
        imageContainer.setImageBitmap(bitmap)
        if (isSelected) {
            imageChoseCloseBtn.visibility = View.VISIBLE
            imageChoseHint.visibility = View.GONE

            // Committing an image forces the 5s duration, resetting the buttons and the label.
            timeBtn5sView.alpha = 1f
            timeBtn10sView.alpha = 0.5f
            durationSeconds = 5L
            durationView.text = "生成时长：5s"
        } else {
            imageChoseCloseBtn.visibility = View.GONE
            imageChoseHint.visibility = View.VISIBLE
        }
    }

    /**
     * Receives the bitmap for a gallery pick and commits it on the main thread, keeping the Uri so
     * buildContent can re-read the original bytes.
     */
    private class UriImageTarget(private val activity: VideoGeneActivity, private val uri: Uri): Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            activity.imageBitmap = bitmap
            ThreadUtils.runOnMainThread {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.setImageState(true, bitmap)
                    // Assigned after setImageState because that call clears imageUri.
                    activity.imageUri = uri
                }
            }
        }

        /**
         * A failed load shows a toast and leaves the current image state unchanged.
         */
        override fun onBitmapFailed(errorDrawable: Drawable?) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, "图片加载失败", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Same commit flow as UriImageTarget for a template image URL; it keeps the URL so the request
     * can refer to it directly.
     */
    private class TplImageTarget(private val cfg: PAIVideoTplCfg, private val activity: VideoGeneActivity): Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            activity.imageBitmap = bitmap
            ThreadUtils.runOnMainThread {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.setImageState(true, bitmap)
                    activity.imageUrl = cfg.imageUrl
                }
            }
        }

        override fun onBitmapFailed(errorDrawable: Drawable?) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, "图片加载失败", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Decodes the template's base64 image on a worker thread, then commits the bitmap on the main
     * thread and keeps the original string for the request body.
     */
    private class Base64DecodeTask(private val cfg: PAIVideoTplCfg, private val activity: VideoGeneActivity): TTRunnable() {

        override fun run() {
            cfg.imageBase64?.let {
                val bytes = Base64.decode(it, Base64.NO_WRAP)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                activity.imageBitmap = bitmap
                ThreadUtils.runOnMainThread {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.setImageState(true, bitmap)
                        activity.imageBase64 = cfg.imageBase64
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; cancelled picks and results arriving while the activity is
        // closing are ignored.
        if (resultCode != -1 || isFinishing || isDestroyed) {
            return
        }
        if (requestCode == IMAGE_PIC && data != null) {
            data.data?.let {
                // Load failures thrown here are swallowed, so a bad pick leaves the current image
                // state as it was.
                runCatching {
                    PicassoAi.with(this).load(it).into(UriImageTarget(this, it))
                }
            }
        }
    }

    override fun onBackPressed() {
        // Same branching as the back icon: editing closes quietly, the other phases report
        // need_finish to the caller.
        if (geneLayout.visibility == View.VISIBLE) {
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("need_finish", true)
            setResult(20001, intent)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the stream that backs the player's file descriptor; errors on close are
        // ignored.
        runCatching { videoInputStream?.close() }
        videoInputStream = null
    }
}
