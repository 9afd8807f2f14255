package com.bytedance.sdk.pai.idl.model;

/** Kind of a user protocol. (no constant is read by the app). */
public enum ProtocolType {
}
