/*
 * Class c handles assistant follow-up text messages. The first a accepts only a BotTextMessageItem
 * whose role is ASSISTANT and whose type is FOLLOW_UP. The second a inflates the follow-up layout,
 * applies the follow-up padding, typeface and text size from params to tv_follow_up, and wraps the
 * view in m.c. Each style is applied only when params and that field are both non-null; otherwise
 * the layout's own value remains.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.l

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessageType
import com.alralin.sdk.ai_common.api.model.bot.AIBotRole

class c(viewType: Int) : d(viewType) {
    override fun a(item: BotMessageItem): Boolean {
        // Both conditions must hold; an assistant ANSWER is matched by e instead.
        return item is BotTextMessageItem &&
                item.message.role == AIBotRole.ASSISTANT &&
                item.message.type == AIBotMessageType.FOLLOW_UP
    }

    override fun a(
        parent: ViewGroup,
        listener: IAIBotChatListener?,
        params: AIWidgetBotChatParams?
    ): BaseMessageViewHolder? {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_chat_follow_up, parent, false)

        // If the layout lacks tv_follow_up, content is null and every ?. styling step below is
        // skipped.
        val content = view.findViewById<TextView>(R.id.tv_follow_up)

        // Padding
        params?.paddingMsgFollowUp?.let { padding ->
            content?.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        }

        // Typeface
        params?.typefaceFollowUp?.let { typeface ->
            content?.typeface = typeface
        }

        // TextSize (Only if > 0)
        params?.textSizeFollowUp?.takeIf { it.toFloat() > 0 }?.let {
            // The value is set in scaled sp, so a textSizeFollowUp of 14 becomes 14f sp, while 0
            // keeps the layout's size.
            content?.textSize = it.toFloat()
        }
        // listener is unused here, so follow-up rows get no action callback, unlike answer rows in
        // e.
        return com.bytedance.sdk.commonsdk.biz.proguard.ai.m.c(view)
    }
}
