/*
 * Drives one bot chat. load fetches the bot's header, then either reuses the known conversation id
 * or creates a conversation, then fetches the newest history page. sendText builds a message,
 * which may wait on the host's unlock flow, and chat adds a question row and a waiting row before
 * stream reads the reply on the single worker thread. Each stream event is posted to the main
 * looper, where showDelta, showCompleted and showFailed grow, finish or mark the reply row in
 * items. Server callbacks go through rpc, which sends non-zero ret or transport errors to fail.
 * setParams and attachView should come before load, or the params' conversation id and the early
 * view calls are lost.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.botchat

import android.app.Activity
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.alralin.sdk.ai_common.api.AISdkManager
import com.alralin.sdk.ai_common.api.interfaces.AIBotChatBizType
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.interfaces.IAIBotToolListener
import com.alralin.sdk.ai_common.api.model.AIError
import com.alralin.sdk.ai_common.api.model.AIOthers
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams
import com.alralin.sdk.ai_common.api.model.bot.AIBotContentType
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessageType
import com.alralin.sdk.ai_common.api.model.bot.AIBotRole
import com.alralin.sdk.ai_common.api.model.bot.AIBotUsage
import com.alralin.sdk.ai_common.api.model.bot.BotChatDetail
import com.alralin.sdk.ai_common.api.model.bot.MessageObjectStringType
import com.alralin.sdk.ai_common.core.ApiUrls
import com.alralin.sdk.ai_common.core.bot.recyclerview.FileEntity
import com.alralin.sdk.ai_common.core.bot.recyclerview.FileItem
import com.alralin.sdk.ai_common.core.speech.rtc.RtcRoomActivity
import com.alralin.sdk.ai_common.core.speech.rtc.VoiceSessionParams
import com.alralin.sdk.ai_common.utils.AINetLog
import com.alralin.sdk.ai_common.utils.AnalyticsReporter
import com.alralin.sdk.ai_common.utils.CozeFileUtil
import com.alralin.sdk.ai_common.utils.GsonUtil
import com.bytedance.rpc.RpcException
import com.bytedance.rpc.callback.RpcCallback
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteRequest
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteResponse
import com.bytedance.sdk.ai_common.idl.model.CozeCreateConversationRequest
import com.bytedance.sdk.ai_common.idl.model.CozeCreateConversationResponse
import com.bytedance.sdk.ai_common.idl.model.CozeMessageListRequest
import com.bytedance.sdk.ai_common.idl.model.CozeMessageListResponse
import com.bytedance.sdk.ai_common.idl.model.CozeUploadFileRequest
import com.bytedance.sdk.ai_common.idl.model.CozeUploadFileResponse
import com.bytedance.sdk.ai_common.idl.model.GetBotOnlineInfoRequest
import com.bytedance.sdk.ai_common.idl.model.GetBotOnlineInfoResponse
import com.bytedance.sdk.commonsdk.biz.proguard.ai.agentapi.AgentApi
import com.bytedance.sdk.commonsdk.biz.proguard.ai.content.BotContentSegment
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.tts.BotTTSMessage
import com.bytedance.sdk.commonsdk.biz.proguard.ai.tts.TtsManager
import com.bytedance.sdk.pai.idl.model.OnboardingInfo
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The bot chat's logic behind BotChatFragment: the bot's header and history from the agent server, sending a
 * message (after the host's unlock check) and showing the streamed reply row by row, favourites, attachments,
 * speech input and the voice call. Server calls run on a worker; the list is changed on the main thread only.
 */
class BotChatPresenter(
    private val botId: String,
    private val chatListener: IAIBotChatListener?,
    private val toolListener: IAIBotToolListener?
) {
    /**
     * Every use goes through ?., so calls before attachView or after destroy simply do nothing on
     * the screen.
     */
    private var view: BotChatView? = null
    /**
     * Read only for the voice id in startVoiceCall; its conversation id is copied by setParams.
     */
    private var params: AIWidgetBotChatParams? = null
    /**
     * The rows the view shows. Position-based notify calls depend on this list matching the
     * adapter, and the first history page replaces it entirely.
     */
    private var items = ArrayList<BotMessageItem>()
    private val main = Handler(Looper.getMainLooper())
    /**
     * A single thread, so server tasks start in submission order. A running stream blocks the
     * thread, so later loads, uploads and favourite changes wait until it ends.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Taken from the params or created by the server. stream sends "" while it is still null.
     */
    private var conversationId: String? = null
    private var botName: String? = null
    private var botIcon: String? = null
    /**
     * Cursor of the oldest loaded message. It is passed as before_id for the next older page.
     */
    private var firstId: String? = null
    private var more = false
    /**
     * True from loadMore until that page returns or fails, so hasMore blocks a second request
     * meanwhile.
     */
    private var loadingMore = false
    /**
     * Keyed by uploadTime. LinkedHashMap keeps the pick order, so file segments follow the order
     * the user chose.
     */
    private val attachments = LinkedHashMap<Long, FileItem>()
    /**
     * Keys of uploads still in flight; isUploading reports them.
     */
    private val uploading = HashSet<Long>()
    /**
     * The last stream call, kept so destroy can cancel it. The cancel exception is ignored at 972.
     */
    private var streamCall: Call? = null
    /**
     * Read only by fail, which then skips hiding, error view and listener.
     */
    private var destroyed = false
    /**
     * Also the stop signal for the reading thread, which loops only while this still holds its own
     * record.
     */
    private var recorder: AudioRecord? = null
    private var speechCallback: ((Boolean) -> Unit)? = null
    /**
     * PCM bytes written by the reading thread and copied by stopSpeech, both under this object's
     * lock.
     */
    private val speechAudio = ByteArrayOutputStream()

    fun setParams(params: AIWidgetBotChatParams) {
        this.params = params
        // A conversation id already set, for example one the server created, is kept when params
        // arrive again.
        if (conversationId == null) {
            conversationId = params.conversationId
        }
    }

    fun attachView(view: BotChatView) {
        this.view = view
    }

    fun chatListener(): IAIBotChatListener? = chatListener

    fun start() {
        chatListener?.onEnter()
        // The host can hand a message whose content is sent as if the user typed it. It is posted
        // so the view is touched on the main thread.
        chatListener?.onAgentReady { model -> main.post { model?.content?.let { view?.sendMessage(it) } } }
    }

    /** The bot's header, then its conversation and the newest history. */
    fun load() {
        // hideLoading follows when the first history page arrives or when fail runs.
        view?.showLoading()
        worker.execute {
            val request = GetBotOnlineInfoRequest()
            request.botId = botId
            // The success block runs in the RPC callback. The header is posted to main, while
            // openConversation continues the chain directly from that callback.
            AgentApi.getBotOnlineInfo(request, rpc<GetBotOnlineInfoResponse>({ it.ret }, { it.msg }, { it.requestId }) { resp ->
                val info = resp.data
                botName = info?.name
                botIcon = info?.iconUrl
                // A missing info or state shows as state 0.
                main.post { view?.bindHeader(info?.iconUrl, info?.name, info?.state ?: 0L) }
                // The onboarding is handed on so an empty first page can show its prologue and
                // suggested questions.
                openConversation(info?.onboardingInfo)
            })
        }
    }

    private fun openConversation(onboarding: OnboardingInfo?) {
        val id = conversationId
        // A known id skips creation and goes straight to the newest page.
        if (!id.isNullOrEmpty()) {
            fetchHistory(true, onboarding)
            return
        }
        val request = CozeCreateConversationRequest()
        request.botId = botId
        // Only a reply with ret 0 reaches this block, so the conversation id comes from a
        // successful create.
        AgentApi.createConversation(request, rpc<CozeCreateConversationResponse>({ it.ret }, { it.msg }, { it.requestId }) { resp ->
            conversationId = resp.conversationId
            fetchHistory(true, onboarding)
        })
    }

    /**
     * first asks for the newest PAGE_SIZE messages, with before_id null. Otherwise it asks for the
     * page before firstId.
     */
    private fun fetchHistory(first: Boolean, onboarding: OnboardingInfo?) {
        val request = CozeMessageListRequest()
        request.botId = botId
        request.conversationId = conversationId
        request.beforeId = if (first) null else firstId
        request.limit = PAGE_SIZE
        // Runs on success and failure alike, so a failed page does not leave loadMore blocked.
        AgentApi.messageList(request, rpc<CozeMessageListResponse>({ it.ret }, { it.msg }, { it.requestId }, {
            loadingMore = false
        }) { resp ->
            val page = ArrayList<BotMessageItem>()
            // Messages with a null or UNKNOWN role are dropped. Only assistant ANSWER rows can be
            // read aloud.
            resp.data?.forEach { msg ->
                if (msg.role != null && msg.role != AIBotRole.UNKNOWN) {
                    page.add(BotTextMessageItem(msg).apply {
                        isTtsEnabled = msg.role == AIBotRole.ASSISTANT && msg.type == AIBotMessageType.ANSWER
                    })
                }
            }
            // The cursor, flags and rows change together on main, where the view reads them.
            main.post {
                firstId = resp.firstId
                more = resp.hasMore
                loadingMore = false
                if (first) {
                    // The onboarding applies only to an empty first page. The prologue becomes one
                    // ANSWER row, and each suggested question becomes a FOLLOW_UP row that
                    // onMessageClick sends when tapped.
                    if (page.isEmpty() && onboarding != null) {
                        onboarding.prologue?.takeIf { it.isNotEmpty() }?.let { page.add(BotTextMessageItem(botMessage(AIBotMessageType.ANSWER, it))) }
                        onboarding.suggestedQuestions?.forEach { page.add(BotTextMessageItem(botMessage(AIBotMessageType.FOLLOW_UP, it))) }
                    }
                    // Replacing the list rather than adding to it means onResume's reload shows
                    // the history once, not twice.
                    items = page
                    view?.hideLoading()
                    view?.appendMessages(items)
                } else if (page.isNotEmpty()) {
                    // Older messages go to the top. With 20 rows shown and a page of 20, the new
                    // rows take positions 0 to 19 and the old ones move to 20 to 39.
                    items.addAll(0, page)
                    view?.notifyItemRangeInserted(0, page.size)
                }
            }
        })
    }

    /**
     * Stays false while a page is in flight, even when the server said more exist.
     */
    fun hasMore(): Boolean = more && !loadingMore

    fun loadMore() {
        if (!hasMore()) return
        // Set before the task is queued, so a second call before the worker starts is already
        // refused.
        loadingMore = true
        worker.execute { fetchHistory(false, null) }
    }

    fun onMessageClick(msg: BotMessageItem) {
        // Only FOLLOW_UP text rows act on a tap. Their text goes through the view's send path like
        // typed input.
        if (msg is BotTextMessageItem && msg.message.type == AIBotMessageType.FOLLOW_UP) {
            msg.message.content?.let { view?.sendMessage(it) }
        }
    }

    fun isUploading(): Boolean = uploading.isNotEmpty()

    /** Sends the text with the uploaded attachments; the host may ask for an unlock first. */
    fun sendText(text: String) {
        // Only attachments whose upload gave a fileId go with the message. clear below also drops
        // any still uploading, so they are not sent later either.
        val files = attachments.values.filter { it.fileId != null }
        // Blank text with no finished attachment sends nothing and keeps the attachments.
        if (text.isBlank() && files.isEmpty()) return
        attachments.clear()
        val message = AIBotMessage()
        message.botId = botId
        message.role = AIBotRole.USER
        message.type = AIBotMessageType.QUESTION
        // Text alone goes as TEXT. With files the content is a JSON array of segments: the text
        // first, when not blank, then one segment per file carrying its type value and fileId.
        if (files.isEmpty()) {
            message.content = text
            message.contentType = AIBotContentType.TEXT
        } else {
            val segments = ArrayList<BotContentSegment>()
            if (text.isNotBlank()) segments.add(BotContentSegment().apply { type = "text"; this.text = text })
            files.forEach { f ->
                segments.add(BotContentSegment().apply {
                    type = f.type.value
                    fileId = f.fileId
                })
            }
            message.content = GsonUtil.toJson(segments)
            message.contentType = AIBotContentType.STRUCT
        }
        val bizType = AIBotChatBizType.BIZ_TYPE_MESSAGE
        val listener = chatListener
        // The host decides whether this message needs an unlock first. If the unlock fails the
        // text returns to the input box, but the attachments cleared above do not.
        if (listener != null && listener.isBlock(bizType, message)) {
            listener.unlockFlowStart(bizType) { success, _ ->
                main.post {
                    if (success) chat(message) else view?.setInputText(text)
                }
            }
        } else {
            chat(message)
        }
    }

    private fun chat(message: AIBotMessage) {
        // Stamped at send time, so a retry of the same message object picks up the current
        // conversation.
        message.conversationId = conversationId
        chatListener?.onChatRequest(message)
        items.add(BotTextMessageItem(message))
        view?.notifyItemInserted(items.size)
        // The returned row is held as waiting. The stream's handlers later swap it for the reply
        // row or remove it.
        val waiting = com.bytedance.sdk.commonsdk.biz.proguard.ai.n.b()
        items.add(waiting)
        view?.notifyItemInserted(items.size)
        // Runs on the worker because stream blocks until the server ends the response.
        worker.execute { stream(message, waiting) }
    }

    /** Reads the server's event stream ("event:"/"data:" lines) into the reply rows. */
    private fun stream(message: AIBotMessage, waiting: BotMessageItem) {
        // The message is serialized with Gson and re-parsed, so the server gets the same JSON keys
        // as the model class. Missing conversation or SDK name go as "".
        val body = JSONObject()
        body.put("bot_id", botId)
        body.put("conversation_id", conversationId ?: "")
        body.put("stream", true)
        body.put("origin_type", AISdkManager.getInstance().netConfig?.sdkName ?: "")
        body.put("messages", org.json.JSONArray().put(JSONObject(GsonUtil.toJson(message))))
        val request = Request.Builder()
            .url(ApiUrls.getStreamChatUrl())
            .header("Accept", "text/event-stream")
            .post(body.toString().toRequestBody(JSON_TYPE))
            .build()
        // The shared client has a 60-second read timeout, so a gap longer than that between stream
        // lines fails the read.
        val call = http.newCall(request)
        streamCall = call
        // Assigned only inside posted handlers on main. The failure handling is posted after them
        // on the same looper, so it sees the row they built.
        var answer: BotTextMessageItem? = null
        var failed: AIError? = null
        try {
            call.execute().use { response: Response ->
                val source = response.body?.source()
                // A non-2xx reply or missing body becomes an error named after the status, for
                // example code 502 with message "HTTP 502".
                if (!response.isSuccessful || source == null) {
                    failed = AIError.build(response.code, "HTTP " + response.code)
                    return@use
                }
                // A body that is not JSON throws here and ends in the catch below as a network
                // error.
                if (response.body?.contentType()?.subtype != "event-stream") {
                    // the server refused the chat with a plain JSON reply
                    val json = JSONObject(source.readUtf8())
                    failed = AIError.build(json.optInt("ret", AIError.ERR_SERVER_UNKNOWN), json.optString("msg"))
                    return@use
                }
                // The event name holds for every data line until the next event: line. Lines that
                // are neither, such as blank separators, are skipped.
                var event = ""
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    if (line.startsWith("event:")) {
                        // substring(6) drops "event:", and substring(5) below drops "data:". So
                        // "data: {..}" becomes "{..}" after trim.
                        event = line.substring(6).trim()
                        continue
                    }
                    if (!line.startsWith("data:")) continue
                    val data = line.substring(5).trim()
                    // Every data line is tracked under the current event name, including events
                    // the when below ignores.
                    AnalyticsReporter.trackChatEvent(event, "bot_chat")
                    when (event) {
                        "conversation.message.delta" -> {
                            val delta = GsonUtil.fromJson(data, AIBotMessage::class.java)
                            // answer is reassigned on main so each later delta appends to the same
                            // row.
                            main.post { answer = showDelta(answer, waiting, delta) }
                        }
                        "conversation.message.completed" -> {
                            val done = GsonUtil.fromJson(data, AIBotMessage::class.java)
                            main.post { answer = showCompleted(answer, waiting, done) }
                        }
                        "conversation.chat.completed" -> {
                            // optLong gives 0 for any missing count, and the request id comes from
                            // the id field.
                            val json = JSONObject(data)
                            val usage = AIBotUsage()
                            json.optJSONObject("usage")?.let {
                                usage.promptTokens = it.optLong("input_count")
                                usage.completionTokens = it.optLong("output_count")
                                usage.totalTokens = it.optLong("token_count")
                            }
                            val others = AIOthers().setRequestId(json.optString("id"))
                            main.post {
                                // Removes the waiting row if no answer replaced it, for example
                                // when the chat produced only follow-ups.
                                removeWaiting(waiting)
                                chatListener?.onChatResponse(usage, others)
                            }
                        }
                        "conversation.chat.failed", "error" -> {
                            val json = JSONObject(data)
                            // Only recorded here. The loop keeps reading to the end, and the error
                            // is shown once after it.
                            failed = AIError.build(json.optInt("code", AIError.ERR_SERVER_UNKNOWN), json.optString("msg"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A cancel from destroy also throws, but isCanceled is then true, so no error is
            // shown. Any other exception becomes a network error carrying its message.
            if (!call.isCanceled()) failed = AIError.build(AIError.ERR_CLIENT_NET_NOT_AVAILABLE, e.message)
        }
        // Without a failure nothing is left to do, because the posted handlers have already
        // finished the rows.
        val error = failed ?: return
        main.post {
            AINetLog.warn("BotChatPresenter", "chat failed: ${error.code}")
            showFailed(answer, waiting, message)
            chatListener?.onError(error)
        }
    }

    private fun showDelta(current: BotTextMessageItem?, waiting: BotMessageItem, delta: AIBotMessage): BotTextMessageItem? {
        // Deltas of other types are ignored. A delta with a null type counts as part of the
        // answer.
        if (delta.type != null && delta.type != AIBotMessageType.ANSWER) return current
        var item = current
        // The first delta creates the reply row with the delta's id and chatId, marks it loading,
        // and puts it where the waiting row was.
        if (item == null) {
            val msg = botMessage(AIBotMessageType.ANSWER, "")
            msg.id = delta.id
            msg.chatId = delta.chatId
            item = BotTextMessageItem(msg).apply { isLoading = true }
            replaceWaiting(waiting, item)
        }
        // Deltas are concatenated, so "Hel" and then "lo" show "Hello". Null pieces add nothing.
        item.message.content = (item.message.content ?: "") + (delta.content ?: "")
        notifyChanged(item)
        return item
    }

    /**
     * Every completed message reaches the listener with its chat detail. The conversation id falls
     * back to the presenter's own.
     */
    private fun showCompleted(current: BotTextMessageItem?, waiting: BotMessageItem, done: AIBotMessage): BotTextMessageItem? {
        val detail = BotChatDetail()
        detail.conversationId = done.conversationId ?: conversationId
        detail.chatId = done.chatId
        chatListener?.onChatMessage(detail, done)
        when (done.type) {
            AIBotMessageType.ANSWER -> {
                var item = current
                if (item == null) {
                    item = BotTextMessageItem(done)
                    replaceWaiting(waiting, item)
                } else {
                    // The completed content replaces whatever the deltas built, so the server's
                    // final text is what stays.
                    item.message.content = done.content
                    item.message.contentType = done.contentType
                }
                item.isLoading = false
                item.isTtsEnabled = true
                notifyChanged(item)
                // Reads the finished answer aloud only when the TTS manager's auto-read is on and
                // the text is not empty.
                if (TtsManager.getInstance().autoRead && !done.content.isNullOrEmpty()) {
                    TtsManager.getInstance().play(BotTTSMessage.Builder().setText(done.content).hasMore(false).build())
                }
                return item
            }
            AIBotMessageType.FOLLOW_UP -> {
                // Appended as a new row at the end. Removing the waiting row first is a no-op when
                // an answer already took its place.
                removeWaiting(waiting)
                items.add(BotTextMessageItem(done))
                view?.notifyItemInserted(items.size)
            }
            else -> {
            }
        }
        // Other message types leave the tracked reply row unchanged.
        return current
    }

    /** The reply failed: its row shows the error mark, a tap on it sends the message again. */
    private fun showFailed(current: BotTextMessageItem?, waiting: BotMessageItem, message: AIBotMessage) {
        // When no reply row exists yet, an empty ANSWER row takes the waiting row's place so the
        // error has somewhere to show.
        val item = current ?: BotTextMessageItem(botMessage(AIBotMessageType.ANSWER, "")).also { replaceWaiting(waiting, it) }
        item.isLoading = false
        item.isError = true
        // A tap removes the error row and the matching question row, found by identity and
        // searching from the end. Then chat adds both again at the bottom and streams anew.
        item.retryListener = android.view.View.OnClickListener {
            val at = items.indexOf(item)
            if (at >= 0) {
                items.removeAt(at)
                view?.notifyItemRemoved(at)
            }
            val question = items.indexOfLast { it is BotTextMessageItem && it.message === message }
            if (question >= 0) {
                items.removeAt(question)
                view?.notifyItemRemoved(question)
            }
            chat(message)
        }
        notifyChanged(item)
    }

    /**
     * When the waiting row is already gone, the item is appended instead. A replacement sends no
     * notify, so each caller follows with notifyChanged.
     */
    private fun replaceWaiting(waiting: BotMessageItem, item: BotMessageItem) {
        val at = items.indexOf(waiting)
        if (at >= 0) {
            items[at] = item
        } else {
            items.add(item)
            view?.notifyItemInserted(items.size)
        }
    }

    /**
     * A no-op when the row is already gone, so chat.completed and a follow-up can both call it.
     */
    private fun removeWaiting(waiting: BotMessageItem) {
        val at = items.indexOf(waiting)
        if (at >= 0) {
            items.removeAt(at)
            view?.notifyItemRemoved(at)
        }
    }

    private fun notifyChanged(item: BotMessageItem) {
        // The position is looked up on each call, because prepended history pages shift every row.
        val at = items.indexOf(item)
        if (at >= 0) view?.notifyItemChanged(at)
    }

    /**
     * Builds the presenter's own assistant rows: the prologue, follow-ups and empty reply rows.
     */
    private fun botMessage(type: AIBotMessageType, content: String): AIBotMessage {
        val msg = AIBotMessage()
        msg.botId = botId
        msg.conversationId = conversationId
        msg.role = AIBotRole.ASSISTANT
        msg.type = type
        msg.content = content
        msg.contentType = AIBotContentType.TEXT
        return msg
    }

    /** Adds or removes the bot from the user's favourites; callback tells whether the server took it. */
    fun toggleFavorite(favorite: Boolean, callback: (Boolean) -> Unit) {
        // A non-numeric bot id is reported as 0.
        chatListener?.onFavoriteBtnClick(botId.toLongOrNull() ?: 0L)
        worker.execute {
            val request = AiFavoriteRequest()
            request.botId = botId
            request.state = if (favorite) 1L else 0L
            AgentApi.favorite(request, object : RpcCallback<AiFavoriteResponse> {
                override fun onSuccess(resp: AiFavoriteResponse?) {
                    // Taken only with ret 0. Otherwise the listener gets ret as the code, or -3
                    // for a null reply, for example code -3 with a null message.
                    val ok = resp != null && resp.ret == 0L
                    if (!ok) chatListener?.let { l -> main.post { l.onError(AIError.build((resp?.ret ?: -3L).toInt(), resp?.msg)) } }
                    main.post { callback(ok) }
                }

                // A transport failure only reports false to the caller; the listener is not told.
                override fun onFailure(e: RpcException) {
                    main.post { callback(false) }
                }
            })
        }
    }

    /** Uploads a picked image or file; it goes with the next message once the callback said true. */
    fun uploadFile(activity: Activity?, item: FileItem, callback: (Boolean) -> Unit) {
        // Without an activity the callback gets false at once, on the calling thread.
        val context = activity ?: return callback(false)
        attachments[item.uploadTime] = item
        uploading.add(item.uploadTime)
        // Always posted to main. uploading is cleared either way, and a failure also removes the
        // attachment so sendText cannot send it.
        val finish = { ok: Boolean ->
            main.post {
                uploading.remove(item.uploadTime)
                if (!ok) attachments.remove(item.uploadTime)
                callback(ok)
            }
        }
        worker.execute {
            val bytes = try {
                // The whole file is read into memory. A failed open or a null stream ends as
                // false.
                context.contentResolver.openInputStream(item.uri)?.use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            if (bytes == null) {
                finish(false)
                return@execute
            }
            // The extension is appended when present, for example "photo" and "jpg" give
            // "photo.jpg". An empty result falls back to the uploadTime digits.
            val name = if (item.extension.isEmpty()) item.name else item.name + "." + item.extension
            val request = CozeUploadFileRequest()
            request.botId = botId
            request.fileName = if (name.isEmpty()) item.uploadTime.toString() else name
            // NO_WRAP gives one line without newlines; every 3 bytes become 4 characters.
            request.fileData = Base64.encodeToString(bytes, Base64.NO_WRAP)
            AgentApi.uploadFile(request, object : RpcCallback<CozeUploadFileResponse> {
                override fun onSuccess(resp: CozeUploadFileResponse?) {
                    val fileId = resp?.fileId
                    if (resp == null || resp.ret != 0L || fileId.isNullOrEmpty()) {
                        finish(false)
                        return
                    }
                    // The file is copied to cacheDir/bot_files/<fileId>.<extension> and registered
                    // with CozeFileUtil under the fileId.
                    val local = File(context.cacheDir, "bot_files/$fileId" + if (item.extension.isEmpty()) "" else "." + item.extension)
                    local.parentFile?.mkdirs()
                    local.writeBytes(bytes)
                    // sendText sends the item only once this fileId is set.
                    item.fileId = fileId
                    item.path = local.path
                    CozeFileUtil.saveFileEntity(fileId, FileEntity(request.fileName, item.extension, local.path, item.uri))
                    val props = JSONObject()
                    props.put("file_type", if (item.type == MessageObjectStringType.IMAGE) "image" else "file")
                    AnalyticsReporter.trackFileUpload(botId, props)
                    finish(true)
                }

                override fun onFailure(e: RpcException) {
                    finish(false)
                }
            })
        }
    }

    fun removeImage(id: Long) {
        // Images and files share the same attachments map and the same uploadTime keys.
        attachments.remove(id)
    }

    fun removeFile(id: Long) {
        attachments.remove(id)
    }

    /** Records the microphone until stopSpeech. */
    fun startSpeech(callback: (Boolean) -> Unit) {
        speechCallback = callback
        // A new recording discards any earlier audio.
        speechAudio.reset()
        // At 16 kHz, mono and 16-bit, 3200 bytes hold 100 ms of audio (32000 bytes a second), and
        // the buffer is never smaller.
        val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 3200))
        } catch (e: Exception) {
            null
        }
        // A failed construction or an uninitialized recorder reports false synchronously, and
        // nothing is recorded.
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            speechCallback = null
            callback(false)
            return
        }
        recorder = record
        record.startRecording()
        // The loop ends when stopSpeech or destroy clears recorder, or when read returns 0 or an
        // error code.
        Thread({
            val buf = ByteArray(3200)
            while (recorder === record) {
                val n = record.read(buf, 0, buf.size)
                if (n <= 0) break
                synchronized(speechAudio) { speechAudio.write(buf, 0, n) }
            }
        }, "bot_speech").start()
    }

    /** Ends the recording; unless cancelled, the speech is recognised and the text sent. */
    fun stopSpeech(cancel: Boolean) {
        // Without an active recording this returns, and the callback is not called.
        val record = recorder ?: return
        recorder = null
        try {
            // stop can throw when recording never started. That is logged and release still runs.
            record.stop()
        } catch (e: IllegalStateException) {
            AINetLog.warn("BotChatPresenter", "stop recording", e)
        }
        record.release()
        // The callback is taken once, so a second stop cannot call it again.
        val callback = speechCallback ?: return
        speechCallback = null
        // A cancel reports true and discards the audio without sending it.
        if (cancel) {
            callback(true)
            return
        }
        val audio = synchronized(speechAudio) { speechAudio.toByteArray() }
        // Makes sure only one of a final result or a failure reaches the callback.
        val done = java.util.concurrent.atomic.AtomicBoolean(false)
        http.newWebSocket(Request.Builder().url(ApiUrls.getAsrUrl()).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The whole recording goes as one binary frame, followed by a text event that ends
                // the input.
                webSocket.send(audio.toByteString())
                webSocket.send(JSONObject().put("event", "input_audio_buffer.complete").toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val json = JSONObject(text)
                // Only the first final message counts. Recognised text is sent through sendText,
                // so finished attachments go with it, and empty text reports false.
                if (json.optBoolean("is_final") && done.compareAndSet(false, true)) {
                    val result = json.optString("text")
                    main.post {
                        if (result.isNotEmpty()) sendText(result)
                        callback(result.isNotEmpty())
                    }
                    webSocket.close(1000, null)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A failure after a final result, such as one during closing, is ignored.
                if (done.compareAndSet(false, true)) main.post { callback(false) }
            }
        })
    }

    /** Opens the voice call with the bot (its history is loaded again when the chat comes back). */
    fun startVoiceCall() {
        val activity = view?.getHostActivity() ?: return
        // Missing conversation, voice, name or icon values are passed as "".
        val session = VoiceSessionParams(botId, conversationId ?: "", params?.ttsConfig?.audioConfig?.voiceId ?: "",
            botName ?: "", botIcon ?: "")
        RtcRoomActivity.launch(activity, session)
    }

    fun onResume() {
        // Reloads header, conversation and first page, which replaces the list. This is how the
        // history refreshes after a voice call.
        load()
    }

    fun backClick() {
        chatListener?.onBackBtnClick()
    }

    fun destroy() {
        destroyed = true
        // Cancelling makes the blocked stream throw, and the catch stays silent because the call
        // is cancelled.
        streamCall?.cancel()
        recorder?.release()
        // Clearing recorder also ends the reading thread's loop.
        recorder = null
        TtsManager.getInstance().stop(false)
        // Later posted work then finds no view to update.
        view = null
    }

    /** An RpcCallback that hands a reply with ret 0 to ok, and reports anything else as the chat's error. */
    private fun <T> rpc(
        ret: (T) -> Long,
        msg: (T) -> String?,
        requestId: (T) -> String?,
        always: () -> Unit = {},
        ok: (T) -> Unit
    ): RpcCallback<T> = object : RpcCallback<T> {
        // always runs first on both paths. A null reply gives ERR_CLIENT_NULL_ERR, and a non-zero
        // ret, for example 1001, gives an error with code 1001, the reply's msg and its request
        // id.
        override fun onSuccess(result: T?) {
            always()
            if (result == null) {
                fail(AIError.build(AIError.ERR_CLIENT_NULL_ERR, AIError.msg(AIError.ERR_CLIENT_NULL_ERR)))
            } else if (ret(result) != 0L) {
                fail(AIError.build(ret(result).toInt(), msg(result)).reqId(requestId(result)))
            } else {
                ok(result)
            }
        }

        override fun onFailure(e: RpcException) {
            always()
            // Every transport failure becomes a network-unavailable error carrying the exception
            // message.
            fail(AIError.build(AIError.ERR_CLIENT_NET_NOT_AVAILABLE, e.message))
        }
    }

    private fun fail(error: AIError) {
        // Posted to main. After destroy nothing is shown or reported.
        main.post {
            if (destroyed) return@post
            view?.hideLoading()
            view?.showError()
            chatListener?.onError(error)
        }
    }

    companion object {
        /**
         * Messages asked for per history page.
         */
        private const val PAGE_SIZE = 20L
        private const val SAMPLE_RATE = 16000
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * Shared by the chat stream and the speech socket.
         */
        private val http = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()
    }
}
