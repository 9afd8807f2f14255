package com.bytedance.rpc.serialize;

/** Stand-in for the ByteDance RPC library: how a request body is encoded. */
public enum SerializeType {
    JSON, FORM;

    /** The Content-Type header a body of this kind is sent with. */
    public String getContentType() {
        return this == JSON ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded";
    }
}
