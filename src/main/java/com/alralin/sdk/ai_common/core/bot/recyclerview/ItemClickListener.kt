package com.alralin.sdk.ai_common.core.bot.recyclerview

import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem

/** A tap on a row of the bot chat list. */
interface ItemClickListener {
    fun onItemClick(msg: BotMessageItem)
}
