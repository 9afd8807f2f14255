package com.bytedance.sdk.commonsdk.biz.proguard.ai.tts

import com.alralin.sdk.ai_common.api.model.BotTTSConfig
import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding
import com.alralin.sdk.ai_common.utils.AINetLog
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.bytedance.sdk.pai.model.WSEndStatus
import com.bytedance.sdk.pai.model.tts.DirectIOTTSConfig
import com.bytedance.sdk.pai.model.tts.DirectIOTTSConnection
import com.bytedance.sdk.pai.model.tts.PAITTSMessage
import com.bytedance.sdk.pai.model.tts.PAITTSSpeechEvent
import com.bytedance.sdk.pai.model.tts.PAITTSSpeechModel

/**
 * Reads bot replies aloud, one at a time: play() stops what is playing and synthesises the text with the voice of
 * the chat's TTS config; listeners hear when playback ends (success false when it failed or was stopped).
 */
class TtsManager private constructor() {
    interface TtsListener {
        fun onPlayEnd(success: Boolean)
    }

    private var config: BotTTSConfig? = null
    private var connection: DirectIOTTSConnection? = null
    private val listeners = ArrayList<TtsListener>()

    var isPlaying = false
        private set

    /** Whether the bot chat reads each new reply aloud when it is complete. */
    var autoRead = false

    fun setTtsConfig(config: BotTTSConfig?) {
        this.config = config
    }

    /** Replaces the listeners with this one. */
    fun setListener(listener: TtsListener) {
        synchronized(listeners) {
            listeners.clear()
            listeners.add(listener)
        }
    }

    fun addListener(listener: TtsListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun play(message: BotTTSMessage) {
        stop(false)
        val audio = config?.audioConfig
        val ttsConfig = DirectIOTTSConfig.Builder()
            .voiceType(audio?.voiceId)
            .encoding(AIAudioEncoding.fromValue(audio?.codec))
            .autoPlay(config?.isAutoPlay ?: true)
            .build()
        isPlaying = true
        val conn = DirectIOTTSConnection(PAIUnlockModel.Builder("free").build(), ttsConfig,
            object : IPAITTSCompletionsListener {
                override fun onStart(others: PAIOthers?) {
                }

                override fun onMessage(event: PAITTSSpeechEvent?, model: PAITTSSpeechModel?) {
                }

                override fun onEnd(status: WSEndStatus?) {
                    finish(true)
                }

                override fun onError(error: PAIError?) {
                    AINetLog.warn("TtsManager", "tts failed: ${error?.code}")
                    finish(false)
                }
            })
        connection = conn
        conn.sendTTSMessage(PAITTSMessage.Builder().message(message.text).build())
    }

    /** Stops playback; notify tells the listeners (with success false). */
    fun stop(notify: Boolean) {
        connection?.shutUp()
        connection = null
        if (isPlaying && notify) {
            finish(false)
        }
        isPlaying = false
    }

    private fun finish(success: Boolean) {
        isPlaying = false
        val copy = synchronized(listeners) { ArrayList(listeners).also { listeners.clear() } }
        copy.forEach { it.onPlayEnd(success) }
    }

    companion object {
        private val INSTANCE = TtsManager()

        @JvmStatic
        fun getInstance(): TtsManager = INSTANCE
    }
}
