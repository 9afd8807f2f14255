/*
 * Reports the feature as enabled when the settings switch status equals 1 or when setForced(true)
 * was called.
 */
package com.bytedance.sdk.pai.proguard.device

object FeatureGate {
    private var forced = false

    @JvmStatic
    fun setForced(value: Boolean) {
        forced = value
    }

    @JvmStatic
    val isEnabled: Boolean
        get() {
            val deviceEnabled =
                com.bytedance.sdk.pai.proguard.settings.SdkSettings.getInstance().getSwitchStatus() == 1
            return deviceEnabled || forced
        }
}
