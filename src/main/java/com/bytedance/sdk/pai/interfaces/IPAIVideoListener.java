package com.bytedance.sdk.pai.interfaces;

/** Host callbacks of the AI video widget: whether a paid action is locked, and its unlock flow. */
public interface IPAIVideoListener {
    boolean isBlock(PAIVideoBizType type);

    void unlockFlowStart(PAIVideoBizType type, UnlockCallback callback);
}
