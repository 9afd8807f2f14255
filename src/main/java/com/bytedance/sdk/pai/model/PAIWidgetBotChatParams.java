/*
 * Holds the settings for opening a bot chat widget: the bot id, plus a conversation id, a voice id
 * and two callback listeners. One listener receives chat events and the other receives bot tool
 * calls.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener;
import com.bytedance.sdk.pai.interfaces.IPAIBotToolListener;

public class PAIWidgetBotChatParams {
    public String id;

    public String conversationId;

    public String voiceId;

    public IPAIBotChatListener listener;

    public IPAIBotToolListener botToolListener;

    /**
     * Only the id is passed in; the other fields stay null until their setters are called.
     */
    public PAIWidgetBotChatParams(String id) {
        this.id = id;
    }

    public IPAIBotToolListener getBotToolListener() {
        return botToolListener;
    }

    public String getConversationId() {
        return conversationId;
    }

    public IPAIBotChatListener getListener() {
        return listener;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setBotToolListener(IPAIBotToolListener botToolListener) {
        this.botToolListener = botToolListener;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setListener(IPAIBotChatListener listener) {
        this.listener = listener;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
