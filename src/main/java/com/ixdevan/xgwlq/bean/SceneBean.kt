/*
 * Holds a scene's id, name, logo type and item count, which defaults to 0.
 */
package com.ixdevan.xgwlq.bean

import androidx.annotation.Keep

@Keep
class SceneBean (var sceneId: Long, var name: String, var logo_type: Int, var count: Int = 0){

    constructor(): this(0, "", 0, 0)
}
