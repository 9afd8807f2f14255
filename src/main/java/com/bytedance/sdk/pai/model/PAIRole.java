package com.bytedance.sdk.pai.model;

/** Role of a chat message. */
public enum PAIRole {
    System, Assistant, User
}
