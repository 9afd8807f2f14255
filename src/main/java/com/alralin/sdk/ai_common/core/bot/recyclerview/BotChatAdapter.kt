/*
 * Shows a list of BotMessageItem in a RecyclerView, using an ordered list of delegates to choose
 * each row's view type and build its view holder. getItemViewType picks the type,
 * onCreateViewHolder asks createMessageViewHolder for a holder, and onBindViewHolder binds the
 * item with botId and a click handler. chatListener and widgetParams reach holders only when they
 * are created, so setChatListener should be called before rows appear.
 */
package com.alralin.sdk.ai_common.core.bot.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BotMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.delegate.ActionMsgDelegate
import com.bytedance.sdk.commonsdk.biz.proguard.ai.l.c as FollowUpMsgDelegate
import com.bytedance.sdk.commonsdk.biz.proguard.ai.l.e as LeftTextMsgDelegate
import com.bytedance.sdk.commonsdk.biz.proguard.ai.l.b as LoadingMsgDelegate
import com.bytedance.sdk.commonsdk.biz.proguard.ai.l.d as MessageDelegate
import com.bytedance.sdk.commonsdk.biz.proguard.ai.l.f as RightTextMsgDelegate
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams

class BotChatAdapter(
    private val botId: String,
    private val widgetParams: AIWidgetBotChatParams?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var messages: List<BotMessageItem> = emptyList()
    private var chatListener: IAIBotChatListener? = null
    /**
     * Order matters: a row takes the view type of the first delegate whose a accepts its message,
     * and each type number must stay unique so createMessageViewHolder can map it back to the same
     * delegate.
     */
    private val viewTypeDelegates = arrayListOf<MessageDelegate>(
        LeftTextMsgDelegate(1),
        RightTextMsgDelegate(2),
        FollowUpMsgDelegate(3),
        ActionMsgDelegate(4),
        LoadingMsgDelegate(5)
    )
    private var itemClickListener: ItemClickListener? = null

    /**
     * bind viewholder
     *
     * @param holder recycler viewholder
     * @param position item position
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BaseMessageViewHolder).apply {
            bindMessageViewHolder(this, position)
        }
    }


    override fun getItemViewType(position: Int): Int {
            viewTypeDelegates.forEach {
                if (it.a(messages[position])) {
                    return it.viewType
                }
            }
        // A message that no delegate accepts falls back to type 1, the type of
        // LeftTextMsgDelegate.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createMessageViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as BaseMessageViewHolder
        recycleViewHolder(holder)
    }

    /**
     * set messages
     *
     * @param msgList 消息列表
     */
    fun setMessages(msgList: List<BotMessageItem>) {
        // Only swaps the list reference; getItemCount and binding read it directly, so the caller
        // must notify the adapter of the change afterwards.
        messages = msgList
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }


    fun createMessageViewHolder(viewGroup: ViewGroup, viewType: Int): BaseMessageViewHolder {
        viewTypeDelegates.forEach {
            if (it.viewType == viewType) {
                // If the matching delegate returns null, the loop falls through to
                // BotMessageViewHolder, so a holder is always returned.
                it.a(viewGroup, chatListener, widgetParams)?.also { holder -> return holder }
            }
        }
        return BotMessageViewHolder(viewGroup)
    }

    fun bindMessageViewHolder(
        viewHolder: BaseMessageViewHolder,
        position: Int
    ) {
        val messageItem = messages[position]
        viewHolder.bind(messageItem, botId)
        // The listener is read when the click happens, so one set later still applies; the item
        // passed is the one captured when this row was bound.
        viewHolder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(messageItem)
        }
    }

    fun recycleViewHolder(viewHolder: BaseMessageViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.recycle()
    }

    fun setChatListener(chatListener: IAIBotChatListener?) {
        // A null argument is ignored, so this method cannot clear a listener once set.
        if (chatListener != null) {
            this.chatListener = chatListener
        }
    }
}
