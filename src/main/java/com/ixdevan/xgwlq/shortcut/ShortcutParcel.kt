/*
 * Carries one shortcut's type, short label, icon name, subtitle and version through a Parcel. The
 * private constructor reads the fields in the same order that writeToParcel writes them, so the
 * two must change together. CREATOR.createFromParcel is the only way to build an instance.
 */
package com.ixdevan.xgwlq.shortcut

import android.os.Parcel
import android.os.Parcelable
import unnamed.ShortcutType
import unnamed.StringDecoder2
import unnamed.TimingLogger

internal class ShortcutParcel private constructor(parcel: Parcel) : Parcelable {

    @JvmField
    val shortcutType = ShortcutType.valueOf(parcel.readString()!!)
    @JvmField
    val shortLabel = parcel.readString() ?: ""
    @JvmField
    val iconName = parcel.readString() ?: ""
    @JvmField
    val subtitle = parcel.readString() ?: ""
    @JvmField
    val version = parcel.readInt()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(shortcutType)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(shortLabel)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(subtitle)
        // The builder holds the type, short label and subtitle, not the icon name or version.
        return TimingLogger.appendAndBuild(byteArrayOf(), byteArrayOf(), builder)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(shortcutType.name)
        writeString(shortLabel)
        writeString(iconName)
        writeString(subtitle)
        writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<ShortcutParcel> {
        override fun createFromParcel(parcel: Parcel) = ShortcutParcel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ShortcutParcel>(size)
    }
}
