/*
 * Holds a push record's id, show count and last push time and moves it through Android Parcels.
 * writeToParcel writes int, int, long, and CREATOR reads them back in that order to rebuild an
 * instance.
 */
package com.lordavik.qeest.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.TimingLogger
import unnamed.StringDecoder2

class PushBehaviorCache(val id: Int, val showTimes: Int, val lastPushTime: Long) :
    Parcelable {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(id).
        append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(showTimes).
        append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return TimingLogger.appendTail(sb, lastPushTime, ')')
    }

    /**
     * This field order is the parcel layout, so adding a field means changing createFromParcel to
     * match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.showTimes)
        parcel.writeLong(this.lastPushTime)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 读取顺序必须与 writeToParcel 的写入顺序一致
    companion object CREATOR : Parcelable.Creator<PushBehaviorCache> {

        override fun createFromParcel(source: Parcel): PushBehaviorCache {
            val id = source.readInt()
            val showTimes = source.readInt()
            val lastPushTime = source.readLong()

            return PushBehaviorCache(id, showTimes, lastPushTime)
        }

        /**
         * Every slot starts null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<PushBehaviorCache?> {
            return arrayOfNulls(size)
        }
    }

}
