/*
 * Carries one notification's ordinal, name, group, group code and jump path as a Parcelable, so it
 * can travel inside an Intent or Bundle between Android components.
 */
package com.lorvalia.dqgry.notify.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable 数据结构体
 */
class XingHuanNotifyParcel(
    @JvmField val notifyOrdinal: Int, @JvmField val name: String, @JvmField val group: String,
    @JvmField val groupCode: String, @JvmField val jumpPath: String
): Parcelable {
  /**
   * Fields are written in the same order that createFromParcel reads them, and changing one side
   * without the other misaligns every later value.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(this.notifyOrdinal)
    parcel.writeString(this.name)
    parcel.writeString(this.group)
    parcel.writeString(this.groupCode)
    parcel.writeString(this.jumpPath)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR: Parcelable.Creator<XingHuanNotifyParcel> {
    /**
     * A null string read back becomes empty, so every non-null property gets a value.
     */
    override fun createFromParcel(parcel: Parcel): XingHuanNotifyParcel =
        XingHuanNotifyParcel(
            notifyOrdinal = parcel.readInt(),
            name = parcel.readString() ?: "",
            group = parcel.readString() ?: "",
            groupCode = parcel.readString() ?: "",
            jumpPath = parcel.readString() ?: "",
        )

    override fun newArray(size: Int): Array<XingHuanNotifyParcel?> = arrayOfNulls(size)
  }
}
