/*
 * Builds a bot's voice-call service on the RTC engine. The lifecycle runs init (optional, creates
 * the engine), then start (creates the room, sets its handler, starts audio capture and joins).
 * After that comes stop (ends capture and leaves and destroys the room), and destroy does stop
 * plus engine teardown. Each room event is first passed to the proxy's own handler and then to the
 * config's listener. When the room reports state code 0, the listener gets a sender that posts
 * text to the agent's uid through whichever room is current.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.rtc

import com.alralin.sdk.ai_common.api.interfaces.IAIVoiceService
import com.alralin.sdk.ai_common.api.model.AIVoiceConfig
import com.alralin.sdk.ai_common.utils.ContextHolder
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AVSyncState
import java.nio.ByteBuffer

/** Makes the voice call service of a bot: an RTC room shared with the bot's agent. */
object AIVoiceFactory {
    @JvmStatic
    fun create(config: AIVoiceConfig): IAIVoiceService = RtcVoiceService(config)

    /**
     * The call in the room "bot_<botId>_<conversation>": the user joins as "user_<botId>", control messages go to
     * the agent "bot_<botId>", and the room's events reach the config's listener.
     */
    private class RtcVoiceService(private val config: AIVoiceConfig) : IAIVoiceService {
        // The engine survives stop so a later start reuses it. The room is rebuilt by each start
        // and cleared by stop.
        private var engine: RTCVideo? = null
        private var room: RTCRoom? = null
        private val agentUid = "bot_" + config.botId

        override fun init() {
            engine = RTCVideo.createRTCVideo(ContextHolder.getContext(), config.botId)
        }

        override fun start() {
            // If init was never called, or destroy cleared the engine, an engine is created here
            // and kept for later calls.
            val rtc = engine ?: RTCVideo.createRTCVideo(ContextHolder.getContext(), config.botId).also { engine = it }
            val listener = config.listener
            val r = rtc.createRTCRoom("bot_" + config.botId + "_" + config.conversationId)
            r.setRTCRoomEventHandler(object : AIRTCRoomEventProxy() {
                override fun onRoomStateChanged(str: String?, str2: String?, i: Int, str3: String?) {
                    super.onRoomStateChanged(str, str2, i, str3)
                    listener?.onRoomStateChanged(str, str2, i, str3)
                    if (i == 0) {
                        // The sender reads room at each send, so after stop its messages are
                        // dropped by the null-safe call.
                        listener?.onReadyForSender(IAIVoiceService.IAIVoiceSender { message ->
                            room?.sendUserMessage(agentUid, message)
                        })
                    }
                }

                override fun onUserMessageReceived(str: String?, str2: String?) {
                    super.onUserMessageReceived(str, str2)
                    listener?.onUserMessageReceived(str, str2)
                }

                override fun onUserMessageSendResult(messageId: Long, i: Int) {
                    super.onUserMessageSendResult(messageId, i)
                    listener?.onUserMessageSendResult(messageId, i)
                }

                override fun onUserBinaryMessageReceived(str: String?, byteBuffer: ByteBuffer?) {
                    super.onUserBinaryMessageReceived(str, byteBuffer)
                    listener?.onUserBinaryMessageReceived(str, byteBuffer)
                }

                override fun onRoomMessageReceived(str: String?, str2: String?) {
                    super.onRoomMessageReceived(str, str2)
                    listener?.onRoomMessageReceived(str, str2)
                }

                override fun onRoomBinaryMessageReceived(str: String?, byteBuffer: ByteBuffer?) {
                    super.onRoomBinaryMessageReceived(str, byteBuffer)
                    listener?.onRoomBinaryMessageReceived(str, byteBuffer)
                }

                override fun onRoomMessageSendResult(messageId: Long, i: Int) {
                    super.onRoomMessageSendResult(messageId, i)
                    listener?.onRoomMessageSendResult(messageId, i)
                }

                override fun onStreamStateChanged(str: String?, str2: String?, i: Int, str3: String?) {
                    super.onStreamStateChanged(str, str2, i, str3)
                    listener?.onStreamStateChanged(str, str2, i, str3)
                }

                override fun onAVSyncStateChange(aVSyncState: AVSyncState?) {
                    super.onAVSyncStateChange(aVSyncState)
                    listener?.onAVSyncStateChange(0)
                }
            })
            // Stored before joinRoom so a state callback fired by the join finds the room when the
            // sender is used.
            room = r
            rtc.startAudioCapture()
            val code = r.joinRoom("", UserInfo("user_" + config.botId, ""))
            // A nonzero join code is only reported to the listener. The audio capture started
            // above keeps running until stop.
            if (code != 0) {
                listener?.onError(code, "join room failed", null)
            }
        }

        override fun stop() {
            engine?.stopAudioCapture()
            room?.leaveRoom()
            room?.destroy()
            room = null
        }

        override fun destroy() {
            stop()
            // Runs after stop has left and destroyed the room; clearing engine makes the next
            // start create a new one.
            RTCVideo.destroyRTCVideo()
            engine = null
        }
    }
}
