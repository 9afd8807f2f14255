package com.bytedance.rpc;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ByteDance RPC library: failure of an RPC call, with a code, the request id,
 * the stage (source/resource) it failed in and tagged attachments (e.g. the raw response).
 */
public class RpcException extends RuntimeException {
    public int mCode;
    public int mRequestId;
    public String mSource;
    public Map<Class<?>, Object> mTags = new HashMap<>();

    public RpcException(int code, String message, Throwable cause) {
        super(message, cause);
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public String getResource() {
        return mSource;
    }

    public Object getTag(Class<?> key) {
        return mTags == null ? null : mTags.get(key);
    }

    /** Starts a builder from any throwable; an RpcException keeps its code, id, tags and stage. */
    public static u671eu8c89u54f3u79ccu83acu68d1 from(Throwable throwable) {
        u671eu8c89u54f3u79ccu83acu68d1 builder = new u671eu8c89u54f3u79ccu83acu68d1();
        builder.cause = throwable;
        if (throwable instanceof RpcException) {
            RpcException e = (RpcException) throwable;
            builder.朞貉哳秌莬棑 = e.mCode;
            builder.詄鹇聃挆 = e.mRequestId;
            builder.陛齘椌譭嵜垁泚軃芊 = e.mSource;
            if (e.mTags != null) builder.獼諥抳吆睔潎蓆腳苮犗挋.putAll(e.mTags);
        } else {
            builder.朞貉哳秌莬棑 = -1;
        }
        return builder;
    }

    /** Builder of an RpcException (field names as the callers use them). */
    public static class u671eu8c89u54f3u79ccu83acu68d1 {
        /** code */
        public int 朞貉哳秌莬棑;
        /** request id */
        public int 詄鹇聃挆;
        /** stage the call failed in */
        public String 陛齘椌譭嵜垁泚軃芊;
        /** tags */
        public Map<Class<?>, Object> 獼諥抳吆睔潎蓆腳苮犗挋 = new HashMap<>();
        Throwable cause;

        /** build */
        public RpcException 漼嘣() {
            String msg = cause == null ? null : cause.getMessage();
            RpcException e = new RpcException(朞貉哳秌莬棑, msg, cause);
            e.mRequestId = 詄鹇聃挆;
            e.mSource = 陛齘椌譭嵜垁泚軃芊;
            e.mTags = 獼諥抳吆睔潎蓆腳苮犗挋;
            return e;
        }
    }
}
