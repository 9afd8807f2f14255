package com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem

/** Holder of a bot chat row: binds an item of the bot botId, and drops pending work when recycled. */
abstract class BaseMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: BotMessageItem, botId: String)

    open fun recycle() {
    }
}
