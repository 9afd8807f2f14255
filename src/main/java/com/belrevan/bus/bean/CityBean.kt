/*
 * Holds one city: id, name, pinyin, region code, coordinates as strings and an isLocation flag;
 * Serializable for Java serialization.
 */
package com.belrevan.bus.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CityBean(
    var cityId: Int? = 0,
    var cityName: String? = "",
    var cityPinyin: String? = "",
    var regionCode: String? = "",
    var isLocation: Boolean = false,
    var lat: String = "",
    var lng: String = ""
) : Serializable {
}
