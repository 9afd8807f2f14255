/*
 * Pairs grouped city lists with a separate hot-city list, both defaulting empty.
 */
package com.belrevan.bus.bean

import androidx.annotation.Keep

@Keep
data class CityListBean(
    var cityGroupList: ArrayList<CityGroupBean>? = arrayListOf(),
    var hotCityVoList: ArrayList<CityBean>? = arrayListOf()
)
