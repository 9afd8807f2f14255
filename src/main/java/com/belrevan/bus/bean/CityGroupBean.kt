/*
 * Groups cities under one group label; the list defaults to empty.
 */
package com.belrevan.bus.bean

import androidx.annotation.Keep

@Keep
data class CityGroupBean(
    var group: String? = "",
    var cityList: ArrayList<CityBean>? = arrayListOf()
)
