package com.bytedance.sdk.pai.idl.model;

/** Ad creative kind. (no constant is read by the app). */
public enum CreativeType {
}
