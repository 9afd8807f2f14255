/*
 * Pairs an end status code with a readable message. The message is chosen once in the constructor,
 * so msg does not follow later changes to statusCode.
 */
package com.bytedance.sdk.pai.model;

public class WSEndStatus {
    /**
     * The codes run in sequence from 10000, with success first and the four failure kinds after
     * it.
     */
    public static final int WS_STATUS_SUCCESS = 10000;
    public static final int WS_STATUS_DISCONNECT = 10001;
    public static final int WS_STATUS_TIMEOUT = 10002;
    public static final int WS_STATUS_MSG_ERROR = 10003;
    public static final int WS_STATUS_INTERFACE_RESTRICTED = 10004;

    public int statusCode;

    public String msg;

    public WSEndStatus(int statusCode) {
        this.statusCode = statusCode;
        this.msg = getErrorMsg(statusCode);
    }

    @Override
    public String toString() {
        return "TTSEndStatus{" +
                "statusCode=" + statusCode +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Maps the five known codes to fixed text, for example 10002 to "timeout". Any other code,
     * including 0, gives "unknown".
     */
    private String getErrorMsg(int code) {
        String msg;
        switch (code) {
            case WS_STATUS_SUCCESS:
                msg = "success";
                break;
            case WS_STATUS_DISCONNECT:
                msg = "net disconnect";
                break;
            case WS_STATUS_TIMEOUT:
                msg = "timeout";
                break;
            case WS_STATUS_MSG_ERROR:
                msg = "data parse error";
                break;
            case WS_STATUS_INTERFACE_RESTRICTED:
                msg = "interface restricted";
                break;
            default:
                msg = "unknown";

        }
        return msg;
    }
}
