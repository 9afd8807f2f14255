package com.bytedance.sdk.pai.proguard.event;

/** Base of the AI SDK's internal events (settings, token, device id updates). */
public abstract class BaseEvent {
}
