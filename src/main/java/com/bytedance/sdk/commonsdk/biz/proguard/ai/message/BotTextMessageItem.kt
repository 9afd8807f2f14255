package com.bytedance.sdk.commonsdk.biz.proguard.ai.message

import android.view.View
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage

/**
 * A message row: the user's question, the bot's (streamed) answer or a follow-up. isLoading while the answer is
 * still coming, isError when it failed (retryListener sends it again), isTtsEnabled shows the read-aloud button.
 */
class BotTextMessageItem(val message: AIBotMessage) : BotMessageItem() {
    var isLoading = false
    var isError = false
    var isTtsEnabled = false
    var retryListener: View.OnClickListener? = null
}
