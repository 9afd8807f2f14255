package com.zx.a.net;

/** Device details gathered by the SDK's native code (DeviceUtils.d). */
public class DeviceInfo {
}
