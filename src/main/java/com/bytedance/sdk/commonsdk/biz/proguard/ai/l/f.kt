/*
 * Class f builds rows for the user's own questions: a BotTextMessageItem with role USER and type
 * QUESTION. Its view method inflates the right-side text layout and applies paddingMsgRight,
 * typefaceMsgRight and textSizeMsgRight from params to tv_content. Each style is applied only when
 * params and that field are non-null. The result is a BotMessageViewHolder with no callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.l

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BotMessageViewHolder
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessageType
import com.alralin.sdk.ai_common.api.model.bot.AIBotRole

class f(viewType: Int) : d(viewType) {
    override fun a(item: BotMessageItem): Boolean {
        // A user message of any type other than QUESTION is not matched here.
        return item is BotTextMessageItem &&
                item.message.role == AIBotRole.USER &&
                item.message.type == AIBotMessageType.QUESTION
    }

    override fun a(
        parent: ViewGroup,
        listener: IAIBotChatListener?,
        params: AIWidgetBotChatParams?
    ): BaseMessageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_chat_text_right, parent, false)

        // If the layout lacks tv_content, content is null and the ?. styling steps are skipped.
        val content = view.findViewById<TextView>(R.id.tv_content)

        // Padding
        params?.paddingMsgRight?.let { padding ->
            content?.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        }

        // Typeface
        params?.typefaceMsgRight?.let { typeface ->
            content?.typeface = typeface
        }

        // TextSize (Only if > 0)
        params?.textSizeMsgRight?.takeIf { it.toFloat() > 0 }?.let {
            // The value is set in scaled sp, so a textSizeMsgRight of 15 becomes 15f sp, while 0
            // leaves the layout's size.
            content?.textSize = it.toFloat()
        }

        // listener is ignored, so question rows never get an unlock or error callback.
        return BotMessageViewHolder(view)
    }
}
