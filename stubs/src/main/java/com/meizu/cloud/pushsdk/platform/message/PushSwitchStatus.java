package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for the Meizu push SDK's PushSwitchStatus result. */
public class PushSwitchStatus {
}
