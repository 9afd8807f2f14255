package com.bytedance.sdk.commonsdk.biz.proguard.ai.n

import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem

/** The row shown while the bot has not answered yet. */
class b : BotMessageItem()
