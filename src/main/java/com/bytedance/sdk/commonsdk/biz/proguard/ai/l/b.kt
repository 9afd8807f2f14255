/*
 * Class b supplies the row for loading messages. Its first a accepts only items of type n.b, and
 * its second inflates item_bot_chat_loading_msg and wraps it in m.b.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.l

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams

class b(viewType: Int) : d(viewType) {
    /**
     * The match uses the item's type alone, with no role or message type check.
     */
    override fun a(item: BotMessageItem): Boolean =
        item is com.bytedance.sdk.commonsdk.biz.proguard.ai.n.b

    override fun a(
        parent: ViewGroup,
        listener: IAIBotChatListener?,
        params: AIWidgetBotChatParams?
    ): BaseMessageViewHolder? {
        // listener and params are ignored, so this row gets no styling and no action callback.
        // Passing false for attachToRoot leaves adding the view to the caller.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_chat_loading_msg, parent, false)
        return com.bytedance.sdk.commonsdk.biz.proguard.ai.m.b(view)
    }
}
