package com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage

import android.content.Intent
import android.net.Uri
import com.alralin.sdk.ai_common.utils.AINetLog
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration

/** Links in a bot reply open in the system's viewer (new task, as the holder's context may not be an activity). */
class BotMarkdownPlugin(private val holder: BotMessageViewHolder, private val botId: String) : AbstractMarkwonPlugin() {
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver { view, link ->
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: RuntimeException) {
                AINetLog.warn("BotMarkdownPlugin", "bot $botId: cannot open $link", e)
            }
        }
    }
}
