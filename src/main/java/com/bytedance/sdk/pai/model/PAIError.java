/*
 * Error type for the SDK, built on CommonError. Constants name the client error codes, msg(int)
 * turns a code into a fixed Chinese message, build() creates instances, and the overrides narrow
 * the chained setters' return type to PAIError so chains need no casts.
 */
package com.bytedance.sdk.pai.model;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

import java.util.Map;

public final class PAIError extends CommonError {
    /**
     * Client-side codes are negative, from -1 to -10; ERR_SERVER_UNKNOWN is 9999. Codes -1 to -4
     * are the same values RpcRetryHandler.canRetry treats as retryable whatever the sub-code.
     */
    public static final int ERR_CLIENT_INIT_ERR = -1;
    public static final int ERR_CLIENT_INTERFACE_RESTRICTED = -8;
    public static final int ERR_CLIENT_NEED_PARAMS = -6;
    public static final int ERR_CLIENT_NET_NOT_AVAILABLE = -4;
    public static final int ERR_CLIENT_NOT_LOGIN = -5;
    public static final int ERR_CLIENT_NULL_ERR = -3;
    public static final int ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL = -7;
    public static final int ERR_CLIENT_PARSE_ERR = -2;
    public static final int ERR_CLIENT_PERMISSION_MIC = -9;
    public static final int ERR_CLIENT_PERMISSION_WRITE_EXTERNAL_STORAGE = -10;
    public static final int ERR_SERVER_UNKNOWN = 9999;

    private PAIError() {
    }

    /**
     * Example: msg(-4) returns the text for "network unavailable" and msg(-1) the text for a
     * network error. Any code outside -10..-1, 9999 included, gets the "unknown error" text.
     */
    public static String msg(int i) {
        switch (i) {
            case -10:
                return "缺少存储写入权限";
            case -9:
                return "缺少麦克风权限";
            case -8:
                return "接口受限可重试";
            case -7:
                return "图片长边与短边比例过大";
            case -6:
                return "参数不合法";
            case -5:
                return "未登录";
            case -4:
                return "网络不可用";
            case -3:
                return "数据返回为空";
            case -2:
                return "数据解析异常";
            case -1:
                return "网络异常";
            default:
                return "未知错误";
        }
    }

    /**
     * The message is taken as given, not looked up with msg(int); pass msg(code) to get the
     * standard text.
     */
    public static PAIError build(int i, String str) {
        return new PAIError().code(i).msg(str);
    }

    public static PAIError build() {
        return new PAIError();
    }

    @Override
    public PAIError msg(String str) {
        // This cast, like those in the other overrides, holds only when the parent method returns
        // a PAIError, such as this object.
        return (PAIError) super.msg(str);
    }

    @Override
    public PAIError code(int i) {
        return (PAIError) super.code(i);
    }

    @Override
    public PAIError reqId(String str) {
        return (PAIError) super.reqId(str);
    }

    @Override
    public PAIError subCode(String str) {
        return (PAIError) super.subCode(str);
    }

    @Override
    public PAIError addOther(Object obj, Object obj2) {
        return (PAIError) super.addOther(obj, obj2);
    }

    @Override
    @NonNull
    public Map<Object, Object> getOthers() {
        return super.getOthers();
    }

    @Override
    public String toString() {
        // Reads the code, msg, subCode, requestId and others fields inherited from CommonError.
        StringBuilder append = new StringBuilder("PAIError{").append("code=");
        append.append(code);
        append.append(", msg='");
        append.append(msg);
        append.append('\'');
        append.append(", subCode=");
        append.append(subCode);
        append.append(", requestId='");
        append.append(requestId);
        append.append('\'');
        append.append(", others=");
        append.append(others);
        append.append('}');
        return append.toString();
    }
}
