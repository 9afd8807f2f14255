package com.bytedance.sdk.commonsdk.biz.proguard.ai.message

/** A row of the bot chat list. */
abstract class BotMessageItem
