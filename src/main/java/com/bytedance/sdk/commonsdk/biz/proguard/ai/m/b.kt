package com.bytedance.sdk.commonsdk.biz.proguard.ai.m

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem

/** Holder of the waiting row: its layout shows the loading animation, there is nothing to bind. */
class b(itemView: View) : BaseMessageViewHolder(itemView) {
    override fun bind(item: BotMessageItem, botId: String) {
    }
}
