package com.bytedance.sdk.pai.idl.model;

/** Kind of a member combo. (no constant is read by the app). */
public enum ComboType {
}
