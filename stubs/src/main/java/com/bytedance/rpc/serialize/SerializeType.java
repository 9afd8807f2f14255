package com.bytedance.rpc.serialize;

/** Stand-in for the ByteDance RPC library: how a request body is encoded. */
public enum SerializeType {
    JSON, FORM
}
