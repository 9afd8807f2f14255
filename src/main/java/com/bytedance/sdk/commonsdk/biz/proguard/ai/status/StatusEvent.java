package com.bytedance.sdk.commonsdk.biz.proguard.ai.status;

/** How a streamed request ended: 10000 finished, other codes a failure after it had started (msg says why). */
public class StatusEvent {
    private final int code;
    private final String msg;

    public StatusEvent(int code) {
        this(code, "");
    }

    public StatusEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
