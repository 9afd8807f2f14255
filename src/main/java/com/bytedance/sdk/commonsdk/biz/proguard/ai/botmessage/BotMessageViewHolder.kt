/*
 * Renders one bot chat message into a list row. bind looks up the row's child views and sets the
 * loading, error and text-to-speech controls from the item's flags. It then fills the text either
 * from a JSON array of content segments or from Markdown. Structured content is built into one
 * SpannableStringBuilder: images and files without an id become inline spans, while files with an
 * id become separate rows that later binds can reuse through a queue. A long press on the text
 * opens a popup that can read the text aloud or copy it, and tapping a file row opens that file in
 * another app through a content URI.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.djx.net.img.Target
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.commonsdk.biz.proguard.ai.fullscreen.MessageActionCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ai.content.BotContentSegment
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.tts.BotTTSMessage
import com.bytedance.sdk.commonsdk.biz.proguard.ai.tts.TtsManager
import com.google.gson.Gson
import com.alralin.sdk.ai_common.api.model.bot.AIBotContentType
import com.alralin.sdk.ai_common.core.bot.recyclerview.FileEntity
import com.alralin.sdk.ai_common.utils.CozeFileUtil
import com.alralin.sdk.ai_common.utils.GsonUtil
import com.alralin.sdk.ai_common.utils.UIUtils

import io.noties.markwon.Markwon
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.maybe.MaybePlugin

import java.io.File
import java.util.LinkedList

/**
 * The view fields stay null until the first bind, so before then the null-safe calls in the helper
 * methods do nothing.
 */
class BotMessageViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {
    private var callback: MessageActionCallback? = null
    private var contentView: TextView? = null
    private var loadingView: View? = null
    private var errorView: View? = null
    private var splitLine: View? = null
    private var soundPlayView: ImageView? = null
    private var soundAnimView: LottieAnimationView? = null
    private var filesLayout: LinearLayout? = null
    private lateinit var botId: String
    /**
     * Holds file row views detached from filesLayout at the start of a bind, so file segments can
     * reuse them instead of inflating; rows not reused in that bind stay queued for later binds.
     */
    private val pendingFileViews = LinkedList<View>()

    fun setCallback(callback: MessageActionCallback) {
        this.callback = callback
    }

    /**
     * Only BotTextMessageItem is rendered; for any other item the views are looked up and the
     * long-press menu is attached, but nothing else changes.
     */
    override fun bind(item: BotMessageItem, botId: String) {
        this.botId = botId
        contentView = itemView.findViewById(R.id.tv_content)
        loadingView = itemView.findViewById(R.id.lav_loading)
        errorView = itemView.findViewById(R.id.iv_error)
        splitLine = itemView.findViewById(R.id.iv_split_line)
        soundPlayView = itemView.findViewById(R.id.iv_sound_play)
        soundAnimView = itemView.findViewById(R.id.anim_sound_play)
        filesLayout = itemView.findViewById(R.id.layout_files)
        GsonUtil.init(null)
        // LinkMovementMethod makes the URLSpans added for placeholder file segments respond to
        // taps; returning true from the long-click listener consumes the press.
        contentView?.run {
            movementMethod = LinkMovementMethod.getInstance()
            setOnLongClickListener {
                showPopupMenu(it as TextView)
                true
            }
        }
        if (item is BotTextMessageItem) {
            if (item.isLoading) {
                loadingView?.visibility = View.VISIBLE
            } else {
                loadingView?.visibility = View.GONE
            }
            if (item.isError) {
                errorView?.visibility = View.VISIBLE
            } else {
                errorView?.visibility = View.GONE
            }
            // The split line's visibility doubles as the flag that TTS controls are enabled for
            // this row: resetSoundPlay and startTts swap the icon and animation only when it is
            // visible, and hideAudioViews hides it.
            if (item.isTtsEnabled) {
                soundPlayView?.visibility = View.VISIBLE
                splitLine?.visibility = View.VISIBLE
                soundPlayView?.setOnClickListener {
                    startTts()
                }
                soundAnimView?.setOnClickListener {
                    resetSoundPlay()
                    TtsManager.getInstance().stop(false)
                }
                // If speech is already playing when the row binds, the row shows the animation and
                // registers a listener that restores the play icon when playback ends.
                val manager = TtsManager.getInstance()
                if (manager.isPlaying) {
                    manager.addListener(object : TtsManager.TtsListener {
                        override fun onPlayEnd(success: Boolean) {
                            resetSoundPlay()
                        }

                    })
                    soundPlayView?.visibility = View.GONE
                    soundAnimView?.playAnimation()
                    soundAnimView?.visibility = View.VISIBLE
                }
            } else {
                hideAudioViews()
            }
            errorView?.setOnClickListener(item.retryListener)
            val contentType = item.message.contentType
            val content = item.message.content
            // The file area starts hidden and is shown again only when a segment with a file id is
            // added below.
            filesLayout?.visibility = View.GONE
            // 回收已有的文件视图，供下面复用
            filesLayout?.apply {
                for (i in 0 until childCount) {
                    pendingFileViews.add(getChildAt(i))
                }
                removeAllViews()
            }

            // Only STRUCT content is parsed as segments and returns early; every other content
            // type falls through to Markdown rendering.
            when (contentType) {
                AIBotContentType.STRUCT -> {
                    // The content is parsed as a JSON array of segments. For example, two text
                    // segments "Hi" and "there" produce "Hi\nthere", because a newline is inserted
                    // only once the builder already holds text.
                    val segments = Gson().fromJson(content, Array<BotContentSegment>::class.java)
                    val ssb = SpannableStringBuilder()
                    for (segment in segments) {
                        if (ssb.isNotEmpty()) {
                            ssb.append("\n")
                        }
                        when {
                            segment.type.equals(
                                "image",
                                true
                            ) -> {
                                // The literal marker is the span range handed to
                                // appendImageSegment; if no URL can be found, the marker stays as
                                // plain text.
                                val startIndex = ssb.length
                                ssb.append("[image]")
                                appendImageSegment(segment, ssb, startIndex, ssb.length)
                            }

                            segment.type.equals("file", true) -> {
                                // A file with no id is shown inline as a placeholder icon linked
                                // to its URL; a file with an id gets its own row with type, name
                                // and a tap handler.
                                if (segment.fileId.isNullOrEmpty()) {
                                    val startIndex = ssb.length
                                    ssb.append("[file]")
                                    appendFileSegment(segment, ssb, startIndex, ssb.length)
                                } else {
                                    filesLayout?.visibility = View.VISIBLE
                                    // A queued row is reused first, and a new one is inflated only
                                    // when the queue is empty.
                                    val view = pendingFileViews.poll()
                                        ?: LayoutInflater.from(itemView.context)
                                            .inflate(R.layout.item_bot_part_file, null, false)
                                    filesLayout?.addView(
                                        view,
                                        LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            bottomMargin = UIUtils.dp2px(6f)
                                        }
                                    )
                                    val fileType = view.findViewById<TextView>(R.id.tv_file_type)
                                    val fileName = view.findViewById<TextView>(R.id.tv_file_name)
                                    val fileInfo = CozeFileUtil.getFileEntity(segment.fileId)
                                    // When no file entity exists for the id, the row says the file
                                    // was deleted and the click listener is cleared, so a reused
                                    // row cannot open an earlier file.
                                    if (fileInfo == null) {
                                        fileType?.text = ""
                                        fileName?.text = "文件已被删除"
                                        view.setOnClickListener(null)
                                    } else {
                                        fileName?.text = fileInfo.name
                                        fileType?.text = fileInfo.type
                                        view.setOnClickListener(FileOpenListener(fileInfo, this, ssb))
                                    }
                                }
                            }

                            else -> {
                                ssb.append(segment.text ?: "")
                            }
                        }
                    }
                    // The builder is assigned once all segments are appended; image targets
                    // started above hold this same builder instance.
                    contentView?.text = ssb
                    return
                }
                else -> {
                    // nothing to do
                }
            }

            // A new Markwon instance is built on each bind. The image plugin supplies a loading
            // drawable while an image downloads and an error drawable if it fails, both 100dp
            // high.
            val markwon = Markwon.builder(itemView.context)
                .usePlugin(ImagesPlugin.create {
                    it.placeholderProvider {
                        val loadingDrawable =
                            itemView.context.resources.getDrawable(R.mipmap.img_loading)
                        val imgSize = UIUtils.dp2px(100f)
                        loadingDrawable.setBounds(
                            0,
                            0,
                            loadingDrawable.intrinsicWidth / loadingDrawable.intrinsicHeight * imgSize,
                            imgSize
                        )
                        loadingDrawable
                    }

                    it.errorHandler { url, params ->
                        val errorDrawable = itemView.context.resources.getDrawable(R.mipmap.img_error)
                        val imgSize = UIUtils.dp2px(100f)
                        errorDrawable.setBounds(
                            0,
                            0,
                            errorDrawable.intrinsicWidth / errorDrawable.intrinsicHeight * imgSize,
                            imgSize
                        )
                        errorDrawable
                    }
                })
                .usePlugin(MarkwonInlineParserPlugin.create())
                .usePlugin(MaybePlugin())
                .usePlugin(BotMarkdownPlugin(this, botId))
                .build()

            contentView?.let {
                markwon.setMarkdown(it, item.message.content)
            }
        }
    }

    /**
     * Empties the list of image targets started by earlier binds; the file row queue and the view
     * fields are left as they are.
     */
    override fun recycle() {
        targets.clear()
    }

    /**
     * Returns the row from the playing state to the idle play icon. The animation is cancelled in
     * every case, but the icon swap happens only when TTS controls are enabled for this row.
     */
    private fun resetSoundPlay() {
        if (splitLine?.visibility == View.VISIBLE) {
            soundAnimView?.visibility = View.GONE
            soundPlayView?.visibility = View.VISIBLE
        }
        soundAnimView?.cancelAnimation()
    }

    /**
     * Used when the item has TTS disabled, so a reused row does not keep the controls or a running
     * animation from an earlier item.
     */
    private fun hideAudioViews() {
        soundAnimView?.cancelAnimation()
        soundAnimView?.visibility = View.GONE
        soundPlayView?.visibility = View.GONE
        splitLine?.visibility = View.GONE
    }

    /**
     * Speaks the text currently shown in contentView, so for Markdown content it is the rendered
     * text rather than the raw source.
     */
    private fun startTts() {
        if (splitLine?.visibility == View.VISIBLE) {
            soundPlayView?.visibility = View.GONE
            soundAnimView?.playAnimation()
            soundAnimView?.visibility = View.VISIBLE
        }
        // Each call registers another listener with the shared TtsManager, which puts this row
        // back to its idle icon when playback ends.
        TtsManager.getInstance().addListener(object : TtsManager.TtsListener {
            override fun onPlayEnd(success: Boolean) {
                if (splitLine?.visibility == View.VISIBLE) {
                    resetSoundPlay()
                }
            }
        })
        TtsManager.getInstance().play(
            BotTTSMessage.Builder()
                .setText(contentView?.text.toString())
                .hasMore(false)
                .build()
        )
        UIUtils.makeToast(itemView.context, "正在生成语音朗读...", Toast.LENGTH_SHORT).show()
    }

    /**
     * Copies the selected range, or the whole text when nothing is selected. Without a selection,
     * selectionStart and selectionEnd are -1 and are raised to 0; the resulting range is empty, so
     * the code falls back to the full text.
     */
    private fun copyText(tv: TextView) {
        val selectedText = tv.text?.subSequence(
            tv.selectionStart.coerceAtLeast(0),
            tv.selectionEnd.coerceAtLeast(0)
        ).toString().takeIf { it.isNotEmpty() } ?: tv.text.toString()

        // Without a clipboard service, nothing is copied and no toast is shown.
        val clipboard = tv.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("copied_text", selectedText))
            Toast.makeText(tv.context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Covers the "[file]" marker range with a 56dp-high placeholder icon and makes the same range
     * a link to the segment's URL, which LinkMovementMethod opens on tap.
     */
    private fun appendFileSegment(
        segment: BotContentSegment,
        stringBuilder: SpannableStringBuilder,
        startIndex: Int,
        endIndex: Int
    ) {
        // 没有文件 ID 时，显示占位图并链接到文件地址
        if (segment.fileId.isNullOrEmpty()) {
            val drawable = itemView.context.resources.getDrawable(R.mipmap.icon_file_placeholder)
            val imgSize = UIUtils.dp2px(56f)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth / drawable.intrinsicHeight * imgSize,
                imgSize,
            )
            val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
            // Exclusive-exclusive flags keep text appended after the marker, such as the newline
            // before the next segment, outside both spans.
            stringBuilder.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(
                URLSpan(segment.url),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text is also assigned here, before the caller finishes the loop; the caller
            // assigns the completed builder again at the end.
            contentView?.text = stringBuilder
        }
    }

    /**
     * Keeps every image target started by appendImageSegment referenced by this holder until
     * recycle clears the list.
     */
    private val targets = mutableListOf<Target>()

    private fun appendImageSegment(
        segment: BotContentSegment,
        stringBuilder: SpannableStringBuilder,
        startIndex: Int,
        endIndex: Int
    ) {
        // The URL comes from the segment first and then from the file entity for its id; an empty
        // result means no image is loaded.
        val url = segment.url ?: CozeFileUtil.getFileEntity(segment.fileId)?.uri?.toString() ?: ""
        if (url.isEmpty()) {
            return
        }
        // The target gets the builder and the marker's range, for example 0 to 7 when "[image]" is
        // the first segment.
        val target = ImageLoadTarget(this, stringBuilder, startIndex, endIndex, url)
        targets.add(target)
        PicassoAi.with(itemView.context).load(url).into(target)
    }

    private fun showPopupMenu(tv: TextView) {
        val popupMenuView = LayoutInflater.from(tv.context)
            .inflate(R.layout.popup_menu_layout, null)
        val popupWindow = PopupWindow(
            popupMenuView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            elevation = 8f
        }
        // Measuring with unspecified specs gives the popup's natural height before it is shown,
        // which the placement below needs.
        popupMenuView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val xy = IntArray(2)
        tv.getLocationOnScreen(xy)
        // The popup goes above the text when it fits between the screen top and the view, and
        // below it otherwise. With a 200px popup, a view at y=120 puts the popup at 120 plus the
        // view's height, and a view at y=500 puts it at 300.
        val yPos = if (xy[1] < popupMenuView.measuredHeight) {
            xy[1] + tv.height
        } else {
            xy[1] - popupMenuView.measuredHeight
        }
        popupMenuView.findViewById<LinearLayout>(R.id.menu_item_voice).setOnClickListener {
            startTts()
            popupWindow.dismiss()
        }
        popupMenuView.findViewById<LinearLayout>(R.id.menu_item_copy).setOnClickListener {
            copyText(tv)
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(tv, Gravity.START or Gravity.TOP, xy[0], yPos)
    }

    /**
     * Opens the local file behind a file row in whichever installed app can view it.
     */
    class FileOpenListener(
        private val fileInfo: FileEntity,
        private val holder: BotMessageViewHolder,
        private val builder: SpannableStringBuilder
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val filePath = fileInfo.path
            // FileProvider turns the path into a content URI under the package name plus
            // ".pai.fileprovider"; a provider with that authority must be declared, and the path
            // must lie under its configured roots.
            val uri: Uri =
                FileProvider.getUriForFile(holder.itemView.context, holder.itemView.context.packageName + ".pai.fileprovider", File(filePath))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK allows starting from a non-activity context, and the read grant lets the
            // receiving app open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When no app handles the file type, the tap does nothing.
            try {
                holder.itemView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can view this file type.
            }
        }
    }
}
