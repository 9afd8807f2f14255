package com.bytedance.sdk.pai.idl.model;

/** Duration unit of a member combo. (no constant is read by the app). */
public enum DurationType {
}
