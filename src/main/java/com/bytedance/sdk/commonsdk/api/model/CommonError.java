/*
 * Carries one error in public fields, filled by chained setters that each return the same
 * instance. For example, new CommonError().code(500).msg("x").reqId("r") sets three fields in one
 * expression.
 */
package com.bytedance.sdk.commonsdk.api.model;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** Error reported by the AI SDK: code, message, server sub-code, request id and extra values. */
public class CommonError {
    public int code;
    public String msg;
    public String subCode;
    public String requestId;
    /**
     * Starts empty and is never replaced, so getOthers never returns null.
     */
    public Map<Object, Object> others = new HashMap<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public CommonError code(int code) {
        this.code = code;
        return this;
    }

    public CommonError msg(String msg) {
        this.msg = msg;
        return this;
    }

    public CommonError reqId(String reqId) {
        this.requestId = reqId;
        return this;
    }

    public CommonError subCode(String subCode) {
        this.subCode = subCode;
        return this;
    }

    /**
     * The HashMap keeps one value a key, so adding the same key again overwrites the earlier
     * value.
     */
    public CommonError addOther(Object key, Object value) {
        others.put(key, value);
        return this;
    }

    @NonNull
    public Map<Object, Object> getOthers() {
        return others;
    }
}
