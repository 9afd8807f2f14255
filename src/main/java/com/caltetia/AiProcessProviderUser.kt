/*
 * Runs a chat screen that shows the user's question, adds a placeholder reply bubble and streams
 * the reply from the chat API into a second bubble. That bubble is rendered as Markdown once the
 * stream ends. The send and stop buttons share state with the stream callback: `pendingView`,
 * `streamingView`, `firstChunk`, `currentMessageId` and `seenKeys`. Stop marks the current message
 * id in `seenKeys` so that later chunks for it are dropped. A delayed task is posted in
 * `setupViews` and, with the layout listener, removed in `onDestroy`.
 */
package com.caltetia

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.ixdevan.xgwlq.activity.BaseLoadingActivity

import io.noties.markwon.Markwon

import org.json.JSONObject

import unnamed.AdLoader3
import unnamed.AdManager2
import unnamed.ContentBinding2
import unnamed.DeviceInfoHelper
import unnamed.DisplayUtil2
import unnamed.HandlerUtils
import unnamed.KeyboardLayoutListener
import unnamed.ScrollToBottomTask
import unnamed.StringDecoder2
import unnamed.UserProcessRunner
import unnamed.trackEvent

class AiProcessProviderUser : BaseLoadingActivity<ContentBinding2>() {

    /**
     * Placeholder bubble of the latest request; its text is replaced by a decoded string when the
     * stream finishes or the user taps stop.
     */
    private var pendingView: TextView? = null
    /**
     * Bubble holding the reply text accumulated so far; it is created by the first accepted
     * callback of a request.
     */
    private var streamingView: TextView? = null
    /**
     * This may be null; then `requestText` is never called and `currentMessageId` becomes null.
     */
    private val streamClient = AdManager2.instance.chatApi
    /**
     * True from the start of a request until its first accepted callback; that callback creates
     * `streamingView` instead of updating it.
     */
    private var firstChunk = true
    private val timeoutTask = UserProcessRunner(this)
    /**
     * Id returned by `requestText` for the most recent request, read by the stop button.
     */
    private var currentMessageId: String? = ""
    /**
     * Any message id that has an entry here, even an empty one, makes `classify` ignore its
     * callbacks. Keys may be null because `currentMessageId` is nullable.
     */
    private val seenKeys = HashMap<String?, String>()
    private val layoutListener = KeyboardLayoutListener(this)

    override fun onBackPressed() {
        super.onBackPressed()
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the task keeps it from running after the activity is gone, if the 5000 ms from
        // `setupViews` have not yet passed.
        HandlerUtils.removeCallbacks(timeoutTask)
        vb.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12 dp at density 1.33 gives
        // 15.96 + 0.5 = 16.46, which becomes 16 rather than 15.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        const val defaultIndex = 0
        /**
         * Builds a horizontal row with one rounded TextView, appends it to `llMsg` and returns the
         * TextView so callers can change its text later.
         */
        private fun AiProcessProviderUser.addMessageBubble(sequence: CharSequence, isUser: Boolean, addTime: Boolean = false, isTyping: Boolean = false): TextView {
            val messageLayout = LinearLayout(this)
            messageLayout.orientation = LinearLayout.HORIZONTAL
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT )
            layoutParams.topMargin = dpToPx(12)
            messageLayout.layoutParams = layoutParams

            // User bubbles sit at the end edge and replies at the start edge.
            messageLayout.gravity = if (isUser) Gravity.END else Gravity.START

            // 创建消息TextView
            val messageTextView = TextView(this)
            messageTextView.text = sequence
            messageTextView.textSize = 14f
            messageTextView.setPadding(dpToPx(12), dpToPx(10), dpToPx(12), dpToPx(10))
            // 设置背景
            val bubble = GradientDrawable().apply {
                cornerRadius = dpToPx(12).toFloat()
                // The colors come from decoded strings; `Color.parseColor` throws
                // `IllegalArgumentException` if a string is not a valid color.
                setColor(Color.parseColor(if (isUser) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            }
            messageTextView.background = bubble
            messageTextView.setTextColor(if (isUser) Color.WHITE else Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            // Every call in this class leaves `addTime` false, so Markdown is applied only at the
            // end of a stream in `classify`.
            if (addTime){
                Markwon.create(this).setMarkdown(messageTextView, sequence.toString())
            }
            // 设置布局参数
            val textLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT )

            if (isUser) {
                textLayoutParams.leftMargin = dpToPx(0)
            } else {
                textLayoutParams.rightMargin = dpToPx(0)
            }
            messageTextView.layoutParams = textLayoutParams
            messageLayout.addView(messageTextView)
            vb?.llMsg?.addView(messageLayout)

            // Posting defers the scroll until the new row has been laid out.
            vb?.llMsg?.post(ScrollToBottomTask(this))
            return messageTextView
        }
    }

    override fun createBinding(inflater: LayoutInflater): ContentBinding2 {
        return ContentBinding2.inflate(inflater)
    }

    override fun setupViews() {
        trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        DisplayUtil2.setLightStatusBar(this, false)
        val pageId = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        AdLoader3.showBannerAd(this, pageId, vb.flAdContainer)
        // Starts `timeoutTask` 5000 ms after the views are set up.
        HandlerUtils.postDelayed(timeoutTask, 5000)

        vb.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        DeviceInfoHelper.setSingleClickListener(vb.ivBack) {
            onBackPressed()
        }

        DeviceInfoHelper.setSingleClickListener(vb.tvSend) {
            val query = vb.edtInput.text.toString()
            // Only a truly empty input is skipped; a string of spaces is still sent.
            if (query.isEmpty()) return@setSingleClickListener
            addMessageBubble(query, true)
            // This placeholder is passed to `streamReply` as `pendingView`.
            val aiText = addMessageBubble(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false, isTyping = false)
            streamReply(aiText, JSONObject().apply {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), query)
            })
            // The input is cleared only after the request has started, because `query` already
            // holds the text.
            vb.edtInput.setText("")

            // Stop replaces send until the stream ends or the user taps stop.
            DeviceInfoHelper.showView(vb.tvStop)
            DeviceInfoHelper.setViewGone(vb.tvSend)

            val adId = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            AdLoader3.showBannerAd(this,adId)


            trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        }

        DeviceInfoHelper.setSingleClickListener(vb.tvStop) {
            trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // 忽略当前消息后续的流式回调
            seenKeys[currentMessageId] = ""
            DeviceInfoHelper.setViewGone(vb.tvStop)
            DeviceInfoHelper.showView(vb.tvSend)

            pendingView?.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // `streamReply` sets this back to true on the next request.
            firstChunk = false
        }


        vb.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    override fun showInitialMessage() {
        // A missing extra becomes "", so no bubble and no request are made.
        val query = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""
        if (query.isNotEmpty()) {
            addMessageBubble(query, true)
            val aiText = addMessageBubble(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false, isTyping = false)
            streamReply(aiText, JSONObject().apply {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), query)
            })
        }
    }

    /**
     * `classify` runs once per callback with the chunk, the message id and whether streaming
     * continues. For example, chunks "Hel" and then "lo" with `isStreaming` true, followed by a
     * final callback, work like this. The first callback creates a bubble showing "Hel". The
     * second sets that bubble to "Hello". The final callback swaps the buttons and renders "Hello"
     * as Markdown.
     */
    fun streamReply(pendingView: TextView, payload: JSONObject) {
        this.pendingView = pendingView
        // The buffer is local, so each request accumulates its own text.
        val buffer = StringBuilder()
        firstChunk = true

        val classify: (String, String, Boolean) -> Unit = classify@{ chunk, messageId, isStreaming ->
            val shouldProcess = seenKeys[messageId]
            if (shouldProcess != null) return@classify
            // A chunk is appended only while `isStreaming` is true.
            if (isStreaming) buffer.append(chunk)
            if (firstChunk) {
                firstChunk = false
                this.streamingView = addMessageBubble(buffer.toString(), false, addTime = false)
            } else {
                this.streamingView?.text = buffer.toString()
            }

            if (!isStreaming) {
                pendingView.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                DeviceInfoHelper.showView(vb.tvSend)
                DeviceInfoHelper.setViewGone(vb.tvStop)

                this.firstChunk = false
                // If nothing was streamed, the bubble gets a decoded fallback text instead of
                // staying blank.
                if (buffer.toString().isEmpty()) this.streamingView?.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                // Markdown is rendered once, from the finished text.
                this.streamingView?.let { Markwon.create(this).setMarkdown(it, it.text.toString()) }
            }
        }

        // The returned id is kept so that stop can mark this request in `seenKeys`.
        currentMessageId = streamClient?.requestText(payload, true, true, callback = classify)
    }
}
