package com.bytedance.sdk.pai.idl.model;

/** Ad image mode. (no constant is read by the app). */
public enum ImageMode {
}
