package com.bytedance.sdk.pai.idl.model;

/** Payment method. (no constant is read by the app). */
public enum PayType {
}
