/*
 * Holds one bus route record as a mutable data class that can pass through Java serialization.
 * Nullable strings default to empty, historyCityId to 0 and arrivalProphetVoList to null. saveTime
 * takes the clock value when the instance is built, so each new instance carries its own creation
 * time.
 */
package com.belrevan.bus.bean


import unnamed.StringDecoder2
import androidx.annotation.Keep
import java.io.Serializable
import unnamed.BusRouteInfo
import unnamed.TimingLogger

/**
 * Keeping the class out of code shrinking preserves its name and fields, which Java serialization
 * depends on to read stored instances back.
 */
@Keep
data class BusRouteBean(
    var busLinenum: String? = "",
    var busEndstan: String? = "",
    var busStastan: String? = "",
    var busLinestrid: String? = "",
    var busStaname: String? = "",
    var busStanameView: String? = "",
    var historyCityId: Int? = 0,
    var arrivalProphetVoList: BusRouteInfo? = null,
    var select2delete: Boolean = false,
    var saveTime: Long = System.currentTimeMillis(),
    var sid: String? = "",
    var lngLat: String? = "",
    var isReverse: Boolean = false,
) : Serializable {
    // Field labels are stored encoded; the helper appends the last value and the closing bracket
    override fun toString(): String {
        // Builds the text by pairing a decoded label with each field, in constructor order from
        // busLinenum through lngLat. One more label is appended with no value after it, so
        // isReverse, passed to the helper separately, follows that label.
        return TimingLogger.appendAndBuild(
            StringBuilder()
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(busLinenum)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(busEndstan)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(busStastan)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(busLinestrid)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(busStaname)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(busStanameView)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(historyCityId)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(arrivalProphetVoList)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(select2delete)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(saveTime)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(sid)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(lngLat)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())),
            isReverse, ')'
        )
    }
}
