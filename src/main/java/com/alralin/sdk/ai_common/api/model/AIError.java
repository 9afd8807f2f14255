/*
 * Error value passed to listeners, extending CommonError with client error codes (negative, from
 * -1 to -10) and a server code 9999. Instances come only from the build factories, and the
 * overridden setters return AIError so calls chain without losing the subtype. msg(int) supplies
 * default text for a code, but build(code, msg) does not call it, so callers choose the text
 * themselves.
 */
package com.alralin.sdk.ai_common.api.model;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

import java.util.Map;

/**
 * 错误代码和错误码封装类
 */
public final class AIError extends CommonError {

    /**
     * 客户端未知异常
     */
    public static final int ERR_CLIENT_INIT_ERR = -1;

    /**
     * 客户端数据解析异常。
     */
    public static final int ERR_CLIENT_PARSE_ERR = -2;

    /**
     * 数据返回为空。
     */
    public static final int ERR_CLIENT_NULL_ERR = -3;

    /**
     * 网络不可用
     */
    public static final int ERR_CLIENT_NET_NOT_AVAILABLE = -4;

    /**
     * 用户未登录
     */
    public static final int ERR_CLIENT_NOT_LOGIN = -5;

    /**
     * 缺少必要的输入参数
     */
    public static final int ERR_CLIENT_NEED_PARAMS = -6;

    /**
     * 图片长边与短边比例过大
     */
    public static final int ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL = -7;

    /**
     * 接口受限可重试。
     */
    public static final int ERR_CLIENT_INTERFACE_RESTRICTED = -8;

    /**
     * 无麦克风权限
     */
    public static final int ERR_CLIENT_PERMISSION_MIC = -9;

    /**
     * 缺少存储写入权限
     */
    public static final int ERR_CLIENT_PERMISSION_WRITE_EXTERNAL_STORAGE = -10;

    /**
     * 未知服务错误
     */
    public static final int ERR_SERVER_UNKNOWN = 9999;

    /**
     * Private so every instance comes from one of the build factories.
     */
    private AIError() {

    }

    /**
     * Returns default text for a code; ERR_SERVER_UNKNOWN and any unlisted code fall to the
     * default branch. ERR_CLIENT_INIT_ERR (-1) maps to the network exception text, not to the
     * unknown error text.
     */
    public static String msg(int code) {
        switch (code) {
            case ERR_CLIENT_INIT_ERR:
                return "网络异常";
            case ERR_CLIENT_PARSE_ERR:
                return "数据解析异常";
            case ERR_CLIENT_NULL_ERR:
                return "数据返回为空";
            case ERR_CLIENT_NET_NOT_AVAILABLE:
                return "网络不可用";
            case ERR_CLIENT_NOT_LOGIN:
                return "未登录";
            case ERR_CLIENT_NEED_PARAMS:
                return "参数不合法";
            case ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL:
                return "图片长边与短边比例过大";
            case ERR_CLIENT_INTERFACE_RESTRICTED:
                return "接口受限可重试";

            case ERR_CLIENT_PERMISSION_MIC:
                return "缺少麦克风权限";
            case ERR_CLIENT_PERMISSION_WRITE_EXTERNAL_STORAGE:
                return "缺少存储写入权限";
            default:
                return "未知错误";
        }
    }

    public static AIError build() {
        return new AIError();
    }

    /**
     * The message is stored as given, not derived from the code; for example build(-4,
     * AIError.msg(-4)) yields code -4 with the network unavailable text.
     */
    public static AIError build(int errCode, String errMsg) {
        return new AIError()
                .code(errCode)
                .msg(errMsg);
    }

    /**
     * Delegates to CommonError and keeps the NonNull contract on the returned map.
     */
    @NonNull
    @Override
    public Map<Object, Object> getOthers() {
        return super.getOthers();
    }

    /**
     * This and the following overrides narrow the return type, so
     * build().code(-6).msg("...").reqId(id) stays typed as AIError.
     */
    @Override
    public AIError addOther(Object key, Object value) {
        return (AIError) super.addOther(key, value);
    }

    @Override
    public AIError code(int code) {
        return (AIError) super.code(code);
    }

    @Override
    public AIError msg(String msg) {
        return (AIError) super.msg(msg);
    }

    @Override
    public AIError reqId(String reqId) {
        return (AIError) super.reqId(reqId);
    }

    @Override
    public AIError subCode(String subCode) {
        return (AIError) super.subCode(subCode);
    }

    /**
     * Reads the inherited code, msg, subCode, requestId and others fields directly; the label in
     * the output is "PAIError".
     */
    @Override
    public String toString() {
        return "PAIError{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", subCode=" + subCode +
                ", requestId='" + requestId + '\'' +
                ", others=" + others +
                '}';
    }
}
