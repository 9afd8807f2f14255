package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.model.bot.PAIBotUsage;

/** Host callbacks of the bot chat widget. */
public interface IPAIBotChatListener {
    void onEnter();

    /** True stops the message from being sent. */
    boolean isBlock(PAIBotChatBizType type, PAIBotMessage msg);

    void onBackBtnClick();

    /** Asks the host to unlock a paid action; the chat goes on only when it confirms. */
    void unlockFlowStart(PAIBotChatBizType type, UnlockCallback callback);

    void onChatResponse(PAIBotUsage usage, PAIOthers others);

    void onError(PAIError error);
}
