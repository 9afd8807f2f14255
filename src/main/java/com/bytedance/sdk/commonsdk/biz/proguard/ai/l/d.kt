package com.bytedance.sdk.commonsdk.biz.proguard.ai.l

import android.view.ViewGroup
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem

/** One kind of bot chat row: a(item) tells whether an item is of it, a(parent, ...) makes its holder. */
abstract class d(val viewType: Int) {
    abstract fun a(item: BotMessageItem): Boolean

    abstract fun a(
        parent: ViewGroup,
        listener: IAIBotChatListener?,
        params: AIWidgetBotChatParams?
    ): BaseMessageViewHolder?
}
