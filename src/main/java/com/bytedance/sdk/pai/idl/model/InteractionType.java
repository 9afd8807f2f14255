package com.bytedance.sdk.pai.idl.model;

/** Ad interaction kind. (no constant is read by the app). */
public enum InteractionType {
}
