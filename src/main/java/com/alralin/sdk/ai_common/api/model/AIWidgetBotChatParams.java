package com.alralin.sdk.ai_common.api.model;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener;
import com.alralin.sdk.ai_common.api.interfaces.IAIBotToolListener;

/**
 * Parameters of the bot chat widget: the bot, the host's listeners, which features the screen offers and the
 * styles of its message rows (unset styles keep the layouts' own).
 */
public class AIWidgetBotChatParams {
    public String id;
    public String conversationId;
    public IAIBotChatListener listener;
    public IAIBotToolListener toolListener;
    public BotTTSConfig ttsConfig;

    public boolean isEnableFavor = true;
    public boolean isEnableUploadFile;
    public boolean isEnableSpeech;
    public boolean isEnableVoiceCall;
    public boolean isTitleBarShow = true;
    public boolean isBackBtnShow = true;

    public int paddingLeft;
    public int paddingRight;

    public Rect paddingMsgLeft;
    public Rect paddingMsgRight;
    public Rect paddingMsgFollowUp;
    public Typeface typefaceMsgLeft;
    public Typeface typefaceMsgRight;
    public Typeface typefaceFollowUp;
    public Integer textSizeMsgLeft;
    public Integer textSizeMsgRight;
    public Integer textSizeFollowUp;

    public AIWidgetBotChatParams(String id) {
        this.id = id;
    }
}
