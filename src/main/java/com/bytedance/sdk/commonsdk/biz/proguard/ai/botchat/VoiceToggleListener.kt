package com.bytedance.sdk.commonsdk.biz.proguard.ai.botchat

import android.view.View
import android.widget.ImageView
import com.bytedance.sdk.commonsdk.biz.proguard.ai.tts.TtsManager
import com.bytedance.sdk.pai.paisdk_core.R

/**
 * The title bar's sound button: switches reading new replies aloud on or off (off also stops what is being
 * read) and shows the state on the button.
 */
class VoiceToggleListener(private val button: ImageView, private val fragment: BotChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val manager = TtsManager.getInstance()
        manager.autoRead = !manager.autoRead
        if (!manager.autoRead) {
            manager.stop(true)
        }
        button.setImageResource(if (manager.autoRead) R.mipmap.icon_voice_sound else R.mipmap.icon_voice_mute)
    }
}
