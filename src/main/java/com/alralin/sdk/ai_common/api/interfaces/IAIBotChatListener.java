/*
 * Callback contract the host app implements to follow a bot chat: entering, the request before a
 * chat, each message, the response with usage, errors and back or favorite taps. onAgentReady
 * hands the app a handler for sending messages, isBlock lets the app stop a business action before
 * the SDK continues, and unlockFlowStart gives the app an UnlockCallback for an unlock step tied
 * to a business type.
 */
package com.alralin.sdk.ai_common.api.interfaces;

import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.AISendMsgModel;
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage;
import com.alralin.sdk.ai_common.api.model.bot.AIBotUsage;
import com.alralin.sdk.ai_common.api.model.bot.BotChatDetail;

public interface IAIBotChatListener {

    void onEnter();

    /**
     * 发起一次 chat 之前的回调。
     */
    void onChatRequest(AIBotMessage message);

    void onChatMessage(BotChatDetail botChatDetail, AIBotMessage message);

    /**
     * 发起一次 chat 收到 response 之后的回调。
     */
    void onChatResponse(AIBotUsage usage, AIOthers others);

    // Bot 的异常回调
    void onError(final AIError error);

    // 可通过 handler 发送消息
    void onAgentReady(IAIBotSendMessageHandler handler);

    // 收藏或取消收藏
    void onFavoriteBtnClick(long botId);

    // 点击了返回按钮
    void onBackBtnClick();

    /**
     * The app receives this through onAgentReady and calls sendMessage with one AISendMsgModel per
     * message.
     */
    interface IAIBotSendMessageHandler {
        void sendMessage(AISendMsgModel aiSendMsgModel);
    }

    /**
     * 开发者可参与鉴权校验，决定是否继续走SDK内部逻辑。
     */
    boolean isBlock(AIBotChatBizType type, AIBotMessage message);

    /**
     * 开始解锁流程
     */
    void unlockFlowStart(AIBotChatBizType bizType, UnlockCallback unlockListener);
}
