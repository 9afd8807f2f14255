package com.baidu.mobads.action;

/** Entry types of the conversion reporter. */
public final class BaiduAction {
    /** Result of ActionManager.init. */
    public interface Callback {
        void onSuccess();

        void onFailure(String message);
    }
}
