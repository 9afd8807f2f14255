/*
 * Shows a suggested follow-up by copying the message content into the row's follow-up text view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.m

import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem
import com.bytedance.sdk.pai.paisdk_core.R

/** Holder of a suggested follow-up question (a tap on the row sends it). */
class c(itemView: View) : BaseMessageViewHolder(itemView) {
    override fun bind(item: BotMessageItem, botId: String) {
        // An item that is not a text item leaves the recycled row's earlier text in place. A
        // missing tv_follow_up is skipped by the safe call.
        if (item is BotTextMessageItem) {
            itemView.findViewById<TextView>(R.id.tv_follow_up)?.text = item.message.content
        }
    }
}
