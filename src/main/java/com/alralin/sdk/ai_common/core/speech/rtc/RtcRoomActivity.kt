/*
 * Runs a full-screen voice call with a bot. It reads the bot's session parameters from the
 * launching intent, builds an IAIVoiceService through AIVoiceFactory, and turns the JSON events
 * that the service delivers into UI state and a subtitle transcript. onUserMessageReceived updates
 * the shared flags (sessionReady, agentSpeaking, muted) and the messages deque, and updateListenUi
 * and refreshSubtitle redraw from that state. A room error or service error leads to showRetry,
 * and the retry button tears the service down and calls startVoice again. Call start, call end and
 * per-event analytics are reported along the way.
 */
package com.alralin.sdk.ai_common.core.speech.rtc

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ai.rtc.AIVoiceFactory
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.pai.paisdk_core.R
import com.alralin.sdk.ai_common.api.interfaces.IAIVoiceService
import com.alralin.sdk.ai_common.api.model.AIVoiceConfig
import com.alralin.sdk.ai_common.api.model.bot.AIBotContentType
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage
import com.alralin.sdk.ai_common.api.model.bot.AIBotRole
import com.bytedance.sdk.pai.base.view.PAIRoundImageView as AIRoundImageView
import com.alralin.sdk.ai_common.utils.AINetLog
import com.alralin.sdk.ai_common.utils.AnalyticsReporter
import com.alralin.sdk.ai_common.utils.GsonUtil
import com.alralin.sdk.ai_common.utils.JSON
import com.bytedance.sdk.pai.utils.ThreadUtils
import java.nio.ByteBuffer

class RtcRoomActivity : Activity() {


    companion object {
        /**
         * Passes the parameters as the "botInfo" extra, which is the key onCreate reads back.
         * Opening the activity without that extra leaves the lateinit botInfo unset, and
         * setupViews then fails on its first read.
         */
        fun launch(activity: android.content.Context, botInfo: VoiceSessionParams) {
            val intent = android.content.Intent(activity, RtcRoomActivity::class.java)
            intent.putExtra("botInfo", botInfo)
            activity.startActivity(intent)
        }
    }

    /**
     * Outcome code for the end-of-call report. It is overwritten by the session.created branch and
     * by showRetry.
     */
    private var result = 0

    private lateinit var botInfo: VoiceSessionParams

    /**
     * Flipped by the subtitle button and passed to setSubtitleMode.
     */
    private var subtitleVisible = false
    /**
     * Read by updateListenUi, which gives it priority over agentSpeaking. It is also read by
     * startVoice, so a retry made while muted leaves the new service unstarted.
     */
    private var muted = false
    private var agentSpeaking = false
    /**
     * Gate for updateListenUi. It becomes true on session.created and false in showRetry, so
     * listening controls stay hidden until a session exists.
     */
    private var sessionReady = false

    /**
     * Used only to store a newly created conversation id under the bot id.
     */
    private val spUtils = SimpleSPUtils.getInstance("AI_BOT_CHAT")
    private lateinit var voiceService: IAIVoiceService
    /**
     * Stays null until the service calls onReadyForSender. Until then the stop button's cancel
     * message is skipped by the safe call.
     */
    private var sender: IAIVoiceService.IAIVoiceSender? = null

    /**
     * The view lookups are lazy and run on first access, so none of them may be touched before
     * setContentView in onCreate.
     */
    private val closeBtn by lazy { findViewById<ImageView>(R.id.iv_close_btn) }
    private val muteBtn by lazy { findViewById<ImageView>(R.id.iv_voice_btn) }
    private val playLottieView by lazy { findViewById<LottieAnimationView>(R.id.lottie_anim_voice) }
    private val listenLottieView by lazy { findViewById<LottieAnimationView>(R.id.lottie_anim_listen) }
    private val waitingLottieView by lazy { findViewById<LottieAnimationView>(R.id.lottie_anim_waiting) }
    private val stopBtn by lazy { findViewById<ImageView>(R.id.iv_stop_btn) }
    private val voiceHint by lazy { findViewById<TextView>(R.id.tv_voice_hint) }
    private val titleName by lazy { findViewById<TextView>(R.id.tv_title_name) }
    private val botIcon by lazy { findViewById<AIRoundImageView>(R.id.iv_bot_icon) }
    private val subtitleBtn by lazy { findViewById<TextView>(R.id.tv_subtitle_btn) }
    private val subtitleScroll by lazy { findViewById<ScrollView>(R.id.sv_subtitle) }
    private val subtitleText by lazy { findViewById<TextView>(R.id.tv_subtitle) }
    private val retryBtn by lazy { findViewById<TextView>(R.id.tv_retry_btn) }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<VoiceSessionParams>("botInfo")?.let {
            botInfo = it
        }
        // The layout must be set before setupViews and startVoice, because both read the lazy
        // views.
        setContentView(R.layout.activity_rtc_room)

        setupViews()
        startVoice()

        AnalyticsReporter.trackVoiceCallStart(botInfo.botId, null)
    }

    /**
     * result is the last value set: 0 if neither path ran, 1 after session.created, 2 after retry
     * was shown. duration_conn uses connectTime, and is 0 while no session has been created.
     */
    override fun onDestroy() {
        AnalyticsReporter.trackVoiceCallEnd(botInfo.botId, org.json.JSONObject().apply {
            // startTime is set when the activity object is constructed and is never reset, so a
            // call that needed retries reports its total time across all attempts.
            put("duration", System.currentTimeMillis() - startTime)
            put("result", result)
            put("msg_cnt", messageCount)
            put("duration_conn", if (connectTime > 0) connectTime - startTime else 0L)
        })
        // voiceService is always assigned here, because onCreate calls startVoice before any
        // destroy can happen.
        voiceService.stop()
        voiceService.destroy()
        super.onDestroy()
    }

    private fun setupViews() {
        titleName.text = botInfo.botName
        PicassoAi.with(this).load(botInfo.botIcon)
            .placeholder(R.drawable.bg_rtc_default_icon)
            .error(R.drawable.bg_rtc_default_icon)
            .into(botIcon)

        closeBtn.setOnClickListener {
            finish()
        }
        retryBtn.setOnClickListener {
            retryBtn.visibility = View.GONE
            // The old service is stopped and destroyed before startVoice replaces voiceService
            // with a newly created one.
            voiceService.stop()
            voiceService.destroy()
            startVoice()
        }
        subtitleBtn.setOnClickListener {
            subtitleVisible = !subtitleVisible
            setSubtitleMode(subtitleVisible)
        }
        stopBtn.setOnClickListener {
            // agentSpeaking is cleared locally right away, without waiting for an
            // audio.agent.speech_stopped event, so the UI switches back to listening at once.
            agentSpeaking = false
            val message = JSON.build(mapOf(
                "id" to "event_stop",
                "event_type" to "conversation.chat.cancel",
                "data" to "{}"
            ))
            // The string template turns the object from JSON.build into the text that
            // sendUserMessage expects.
            sender?.sendUserMessage("$message")
            updateListenUi()
        }
        muteBtn.setOnClickListener {
            muted = !muted
            muteBtn.setImageResource(
                if (muted) R.mipmap.icon_rtc_mute else R.mipmap.icon_rtc_sound
            )
            // Muting stops the whole voice service, and unmuting starts it again. Nothing else is
            // toggled here.
            if (muted) {
                voiceService.stop()
            } else {
                voiceService.start()
            }
            updateListenUi()
        }
    }

    private fun startVoice() {
        // This local is written when conversation.created arrives and is used only for the stored
        // value.
        var conversationId = ""

        val voiceConfig = AIVoiceConfig().apply {
            botId = botInfo.botId
            voiceId = botInfo.voiceId
            // An empty conversation id leaves the config default in place, so a fresh conversation
            // is requested.
            if(botInfo.conversationId.isNotEmpty()) {
                this.conversationId = botInfo.conversationId
            }
            listener = object : IAIVoiceService.IAIVoiceListener {
                // Returns null, so no view is supplied for video.
                override fun getVideoContainer(): ViewGroup? {
                    return null
                }

                override fun onReadyForSender(sender: IAIVoiceService.IAIVoiceSender?) {
                    AINetLog.info("RtcRoomActivity", "onReadyForSender: sender = $sender")
                    this@RtcRoomActivity.sender = sender
                }

                override fun onUserMessageReceived(uid: String?, message: String?) {
                    AINetLog.info("RtcRoomActivity", "onUserMessageReceived: uid = $uid, message = $message")
                    message?.let {
                        val obj = JSON.build(it)
                        val eventType = JSON.getString(obj, "event_type")
                        val data = JSON.getString(obj, "data")
                        // Branches are tried in order and the first match wins. Prefix matches
                        // cover families of event names; other events need an exact name, and
                        // unmatched events are ignored.
                        when {
                            eventType.startsWith("session.created") -> {
                                result = 1
                                connectTime = System.currentTimeMillis()
                                ThreadUtils.runOnUiThread {
                                    sessionReady = true
                                    waitingLottieView.cancelAnimation()
                                    waitingLottieView.visibility = View.GONE
                                    updateListenUi()
                                }
                            }
                            eventType.startsWith("conversation.created") -> {
                                // The data string is parsed once for each field. If a field is
                                // missing, it becomes "". An empty prologue still starts or
                                // extends an assistant entry with empty text.
                                val prologue = JSON.build(data)?.getString("prologue") ?: ""
                                conversationId = JSON.build(data)?.getString("conversation_id") ?: ""
                                // The id is stored only for a session opened without a
                                // conversation id. A resumed session does not overwrite the saved
                                // value.
                                if (botInfo.conversationId.isEmpty()) {
                                    // this@apply refers to the AIVoiceConfig being built, so the
                                    // key is the bot id set above.
                                    spUtils.put(this@apply.botId, conversationId)
                                }
                                appendAssistantText(prologue)
                            }
                            eventType == "audio.agent.speech_started" -> {
                                ThreadUtils.runOnUiThread {
                                    agentSpeaking = true
                                    updateListenUi()
                                }
                            }
                            eventType == "audio.agent.speech_stopped" -> {
                                ThreadUtils.runOnUiThread {
                                    agentSpeaking = false
                                    updateListenUi()
                                }
                            }
                            eventType == "audio.user.speech_started" -> {
                                // messageCount counts user speech starts, and onDestroy reports it
                                // as msg_cnt.
                                messageCount++
                                addUserMessage("", false)
                            }
                            eventType == "conversation.audio_transcript.delta" -> {
                                JSON.build(data)?.getString("content")
                                    ?.let { addUserMessage(it, true) }
                            }
                            eventType == "conversation.chat.created" -> {
                                sendEvent("ai_call_created", message)
                            }
                            eventType == "conversation.chat.completed" -> {
                                sendEvent("ai_call_completed", message)
                            }
                            eventType == "conversation.chat.failed" -> {
                                sendEvent("ai_call_failed", message)
                            }
                            // For example, conversation.message.delta with TEXT content is
                            // appended to the transcript. Other events with this prefix are parsed
                            // and then dropped.
                            eventType.startsWith("conversation.message") -> {
                                val msg = parseBotMessage(data)
                                if (eventType.endsWith("delta") && msg.contentType == AIBotContentType.TEXT) {
                                    appendAssistantText(msg.content)
                                }
                            }
                            eventType == "error" -> {
                                sendEvent("ai_call_error", message)
                            }
                            eventType == "done" -> {
                            }
                        }
                    }
                }

                override fun onUserMessageSendResult(msgid: Long, error: Int) {
                    AINetLog.info("RtcRoomActivity", "onUserMessageSendResult: msgid = $msgid, error = $error")
                }

                override fun onUserBinaryMessageReceived(uid: String?, message: ByteBuffer?) {
                    AINetLog.info("RtcRoomActivity", "onUserBinaryMessageReceived: uid = $uid, message = $message")
                }

                override fun onRoomMessageReceived(uid: String?, message: String?) {
                    AINetLog.info("RtcRoomActivity", "onRoomMessageReceived: uid = $uid, message = $message")
                }

                override fun onRoomBinaryMessageReceived(uid: String?, message: ByteBuffer?) {
                    AINetLog.info("RtcRoomActivity", "onRoomBinaryMessageReceived: uid = $uid, message = $message")
                }

                override fun onRoomMessageSendResult(msgid: Long, error: Int) {
                    AINetLog.info("RtcRoomActivity", "onRoomMessageSendResult: msgid = $msgid, error = $error")
                }

                override fun onRoomStateChanged(roomId: String?, uid: String?, state: Int, extraInfo: String?) {
                    AINetLog.info("RtcRoomActivity", "onRoomStateChanged: roomId = $roomId, uid = $uid, state = $state, extraInfo = $extraInfo")
                    // Any state other than 0 is treated as a failure and shows the retry button.
                    if(state != 0){
                        showRetry()
                    }
                }

                override fun onStreamStateChanged(roomId: String?, uid: String?, state: Int, extraInfo: String?) {
                    AINetLog.info("RtcRoomActivity", "onStreamStateChanged: roomId = $roomId, uid = $uid, state = $state, extraInfo = $extraInfo")
                }

                override fun onAVSyncStateChange(state: Int) {
                    AINetLog.info("RtcRoomActivity", "onAVSyncStateChange: state = $state")
                }

                override fun onError(code: Int, msg: String?, error: Throwable?) {
                    AINetLog.info("RtcRoomActivity", "onError: code = $code, msg = $msg, error = $error")
                    showRetry()
                }

            }
        }

        voiceService = AIVoiceFactory.create(voiceConfig)
        // The waiting animation plays until the session.created branch hides it.
        waitingLottieView.visibility = View.VISIBLE
        voiceHint.visibility = View.VISIBLE
        waitingLottieView.playAnimation()

        // init runs before start, and start is skipped while muted.
        voiceService.init()
        if (!muted) {
            voiceService.start()
        }
    }

    private fun updateListenUi() {
        if (!sessionReady) return
        listenLottieView.cancelAnimation()
        listenLottieView.visibility = View.GONE
        stopBtn.visibility = View.GONE
        // Muted takes priority over agentSpeaking. For example, when muted and agentSpeaking are
        // both true, the stop button shows with the muted hint, and the voice animation below
        // still plays.
        when {
            muted -> {
                stopBtn.visibility = View.VISIBLE
                voiceHint.text = "你已静音"
            }
            agentSpeaking -> {
                stopBtn.visibility = View.VISIBLE
                voiceHint.text = "说话或点击打断"
            }
            else -> {
                listenLottieView.playAnimation()
                listenLottieView.visibility = View.VISIBLE
                voiceHint.text = "正在听..."
            }
        }
        // The voice animation follows agentSpeaking alone. When the agent is idle it is reset to
        // frame 0, so it stops at its first frame.
        if (agentSpeaking) {
            playLottieView.playAnimation()
        } else {
            playLottieView.cancelAnimation()
            playLottieView.setFrame(0)
        }
    }


    /**
     * These fields are shared by the listener callbacks, the subtitle code and onDestroy.
     * connectTime stays 0 until a session is created.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Holds the transcript as role and text pairs in display order. appendAssistantText and
     * addUserMessage edit it, and refreshSubtitle renders it.
     */
    private val messages = ArrayDeque<Pair<AIBotRole, String>>()
    private var messageCount = 0
    private var connectTime = 0L

    private fun refreshSubtitle() {
        // Rebuilds the whole transcript on every call, so the work grows with the number of
        // entries.
        val spannableStringBuilder = SpannableStringBuilder()
        messages.forEach {
            val start = spannableStringBuilder.length
            // Each entry is followed by a blank line, and its color span covers that separator as
            // well.
            spannableStringBuilder.append("${it.second}\n\n")
            val end = spannableStringBuilder.length
            // User text gets the white_p70 color. Any other role gets white.
            val spanColor = if (it.first == AIBotRole.USER) {
                resources.getColor(R.color.white_p70)
            } else {
                resources.getColor(R.color.white)
            }
            val colorSpan = ForegroundColorSpan(spanColor)
            spannableStringBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ThreadUtils.runOnUiThread {
            subtitleText.text = spannableStringBuilder
            // The scroll is posted so that it runs after the new text has been laid out. Without
            // the post, the view would not scroll to the true bottom.
            subtitleScroll.post { subtitleScroll.fullScroll(View.FOCUS_DOWN) }
        }
    }

    private fun showRetry() {
        result = 2
        ThreadUtils.runOnUiThread {
            // Clearing sessionReady makes later updateListenUi calls do nothing until a new
            // session.created arrives.
            sessionReady = false
            voiceHint.visibility = View.GONE
            stopBtn.visibility = View.GONE
            listenLottieView.cancelAnimation()
            listenLottieView.visibility = View.GONE
            retryBtn.visibility = View.VISIBLE
            waitingLottieView.visibility = View.GONE
            waitingLottieView.cancelAnimation()
        }
    }

    private fun parseBotMessage(data: String): AIBotMessage {
        // Deserializes the event's data JSON into AIBotMessage with GsonUtil.
        return GsonUtil.fromJson(data, AIBotMessage::class.java)
    }

    private fun setSubtitleMode(visible: Boolean) {
        // Subtitle mode swaps the bot icon and voice animation for the transcript, and inverts the
        // button's colors.
        if (visible) {
            subtitleScroll.visibility = View.VISIBLE
            botIcon.visibility = View.GONE
            playLottieView.visibility = View.GONE
            subtitleBtn.setTextColor(resources.getColor(R.color.black))
            subtitleBtn.background = resources.getDrawable(R.drawable.bg_rtc_subtitle_white)
        } else {
            subtitleScroll.visibility = View.GONE
            botIcon.visibility = View.VISIBLE
            playLottieView.visibility = View.VISIBLE
            subtitleBtn.setTextColor(resources.getColor(R.color.white))
            subtitleBtn.background = resources.getDrawable(R.drawable.bg_rtc_subtitle_gray)
        }
    }

    private fun appendAssistantText(text: String) {
        // Chunks containing these markers are dropped entirely and are never added to the
        // transcript.
        if (text.contains("![photo]") || text.contains("![image]") || text.contains("![file]")) {
            return
        }
        // Consecutive assistant chunks are merged into one entry
        val last = if (messages.isNotEmpty() && messages.last().first == AIBotRole.ASSISTANT) {
            // For example, [USER "hi", ASSISTANT "Hel"] with the new text "lo" becomes [USER "hi",
            // ASSISTANT "Hello"]. If the last entry is a USER entry, a new assistant entry is
            // started instead.
            messages.removeLast().second
        } else {
            ""
        }
        messages.add(Pair(AIBotRole.ASSISTANT, last.plus(text)))
        refreshSubtitle()
    }

    /**
     * A user turn is built in two steps: speech start adds an empty USER placeholder without
     * redrawing, and each transcript delta replaces the latest user entry with the full text so far,
     * then redraws. When isE is true, that placeholder need not be the last entry.
     */
    private fun addUserMessage(text: String, isE: Boolean) {
        if (isE) {
            // Replace the latest user entry with the updated transcript
            val index = messages.indexOfLast { it.first == AIBotRole.USER }
            // With no user entry yet, the update falls through and is added as a new entry.
            if (index >= 0) {
                // For example, [USER "", ASSISTANT "ok"] with the text "hello" becomes [USER
                // "hello", ASSISTANT "ok"], and the entry keeps its position.
                messages[index] = Pair(AIBotRole.USER, text)
                refreshSubtitle()
                return
            }
        }
        messages.add(Pair(AIBotRole.USER, text))
        // A placeholder (isE false) is added without redrawing, so an empty user line does not
        // appear until transcript text arrives.
        if(isE){
            refreshSubtitle()
        }
    }

    private fun sendEvent(action: String, data: String) {
        // The raw event JSON string is reported unchanged under the "data" key.
        AnalyticsReporter.reportAction(action, org.json.JSONObject().apply {
            put("data", data)
        })
    }
}
