package com.bytedance.sdk.commonsdk.biz.proguard.ai.botchat

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem

/** What the bot chat presenter drives on its screen. */
interface BotChatView {
    fun bindHeader(avatarUrl: String?, name: String?, favorCount: Long)

    fun setInputText(content: String?)

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun getHostActivity(): Activity?

    /** The list's rows (the presenter keeps adding to this same list). */
    fun appendMessages(list: List<BotMessageItem>)

    /** A row was added; position is one past it. */
    fun notifyItemInserted(position: Int)

    fun notifyItemChanged(position: Int)

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

    fun notifyItemRemoved(position: Int)

    /** Sends this text as if the user typed it. */
    fun sendMessage(message: String)

    /** Attaches this image (uri string) to the next message. */
    fun addImagePath(uri: String?)
}
