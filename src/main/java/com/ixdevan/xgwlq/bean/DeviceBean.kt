/*
 * Holds one appliance entry: type, title, description, resource id, optional brand, save and scene
 * ids.
 */
package com.ixdevan.xgwlq.bean

import androidx.annotation.Keep

@Keep
data class DeviceBean (
    var applianceType: Int,
    var title: String,
    var desc: String,
    var resId: Int,
    var brandCn: String? = null,
    var saveId: Long? = 0,
    var sceneId: Long? = 0
) {
    /**
     * The no-argument form leaves brandCn null and both ids at 0.
     */
    constructor(): this( 0,  "",  "", 0)
}
