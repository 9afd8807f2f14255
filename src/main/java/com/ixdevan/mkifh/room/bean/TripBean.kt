/*
 * Room entity for a trip table row, built by Room through the no-argument constructor.
 */
package com.ixdevan.mkifh.room.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "trip")
class TripBean {
    @PrimaryKey(autoGenerate = true)
    var bid: Long = 0
    var createTime: Long = 0
    var departureTime: Long = 0
    var arriveTime: Long = 0
    var alertTime: Long = 0
    var alertType: String = ""
    var train: String = ""
    var start: String = ""
    var end: String = ""
    var posted: Int = 0

    constructor()

    /**
     * Room ignores this constructor; it sets only the two times, and bid stays 0 so insert
     * autogenerates a key.
     */
    @Ignore
    constructor(createTime: Long, alertTime: Long) {
        this.createTime = createTime
        this.alertTime = alertTime
    }
}
