/*
 * Class e builds rows for assistant answers: a BotTextMessageItem with role ASSISTANT and type
 * ANSWER. Its view method inflates the left-side text layout, styles tv_content from the Left
 * padding, typeface and size fields of params, and wraps it in a BotMessageViewHolder. When a
 * listener is given, the nested class a adapts it to MessageActionCallback, which lets the holder
 * check for and request an unlock under BIZ_TYPE_IMAGE_DOWNLOAD and pass errors back to the
 * listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.l

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BaseMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage.BotMessageViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ai.fullscreen.MessageActionCallback
import com.alralin.sdk.ai_common.api.interfaces.AIBotChatBizType
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback
import com.alralin.sdk.ai_common.api.model.AIError
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessageType
import com.alralin.sdk.ai_common.api.model.bot.AIBotRole

class e(viewType: Int) : d(viewType) {
    override fun a(item: BotMessageItem): Boolean {
        return item is BotTextMessageItem &&
                item.message.role == AIBotRole.ASSISTANT &&
                item.message.type == AIBotMessageType.ANSWER
    }

    override fun a(
        parent: ViewGroup,
        listener: IAIBotChatListener?,
        params: AIWidgetBotChatParams?
    ): BaseMessageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_chat_text_left, parent, false)

        // A missing tv_content makes content null, and every styling step below is then skipped.
        val content = view.findViewById<TextView>(R.id.tv_content)

        // Padding
        params?.paddingMsgLeft?.let { padding ->
            content?.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        }

        // Typeface
        params?.typefaceMsgLeft?.let { typeface ->
            content?.typeface = typeface
        }

        // TextSize (Only if > 0)
        params?.textSizeMsgLeft?.takeIf { it.toFloat() > 0 }?.let {
            // For example, a textSizeMsgLeft of 16 becomes 16f sp, while a negative value keeps
            // the layout's size.
            content?.textSize = it.toFloat()
        }

        val holder = BotMessageViewHolder(view)
        // Without a listener, no callback is set, so the holder has nothing to query for unlocks
        // or errors.
        listener?.let { holder.setCallback(e.a(it)) }
        return holder
    }

    /**
     * Each method forwards to the wrapped listener, and both unlock methods use
     * BIZ_TYPE_IMAGE_DOWNLOAD.
     */
    class a(
        private val listener: IAIBotChatListener
    ) : MessageActionCallback {
        override fun isUnlockEnabled(): Boolean {
            // The answer to isUnlockEnabled is whatever isBlock returns for this biz type, called
            // with a null second argument.
            return listener.isBlock(AIBotChatBizType.BIZ_TYPE_IMAGE_DOWNLOAD, null)
        }

        override fun requestUnlock(callback: UnlockCallback?) {
            // The caller's callback, which may be null, is handed to the listener unchanged.
            listener.unlockFlowStart(AIBotChatBizType.BIZ_TYPE_IMAGE_DOWNLOAD, callback)
        }

        override fun onError(error: AIError) {
            listener.onError(error)
        }
    }
}
