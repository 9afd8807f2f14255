package com.bytedance.sdk.pai.idl.model;

/** Trade (order) status. (no constant is read by the app). */
public enum TradeStatus {
}
