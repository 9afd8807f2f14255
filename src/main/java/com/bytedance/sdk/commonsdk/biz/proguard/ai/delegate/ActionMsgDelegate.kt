/*
 * Defines the row kind for assistant steps under the view type it is given. Its match test accepts
 * text items whose assistant message is a function call or a tool response. Its factory inflates
 * the left-side text layout into a BotMessageViewHolder, so these rows bind like other bot text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessageType
import com.alralin.sdk.ai_common.api.model.bot.AIBotRole
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BotMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.l.d
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem
import com.bytedance.sdk.pai.paisdk_core.R

/** The bot's steps (tool calls and their results), shown as plain left-hand text rows. */
class ActionMsgDelegate(viewType: Int) : d(viewType) {
    override fun a(item: BotMessageItem): Boolean {
        // The role check means a non-assistant message of either type does not match. A non-text
        // item fails the `is` check before its message is read.
        return item is BotTextMessageItem &&
                item.message.role == AIBotRole.ASSISTANT &&
                (item.message.type == AIBotMessageType.FUNCTION_CALL || item.message.type == AIBotMessageType.TOOL_RESPONSE)
    }

    override fun a(
        parent: ViewGroup,
        listener: IAIBotChatListener?,
        params: AIWidgetBotChatParams?
    ): BaseMessageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_chat_text_left, parent, false)
        return BotMessageViewHolder(view)
    }
}
