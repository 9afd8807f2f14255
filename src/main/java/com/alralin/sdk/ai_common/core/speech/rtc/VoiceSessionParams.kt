/*
 * Carries five identifying strings for a voice session and makes them Parcelable so they can be
 * passed between Android components. writeToParcel and createFromParcel must keep the same field
 * order, botId through botIcon, because a parcel is read back by position.
 */
package com.alralin.sdk.ai_common.core.speech.rtc

import android.os.Parcel
import android.os.Parcelable

data class VoiceSessionParams(
    val botId: String,
    val conversationId: String,
    val voiceId: String,
    val botName: String,
    val botIcon: String
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(botId)
        parcel.writeString(conversationId)
        parcel.writeString(voiceId)
        parcel.writeString(botName)
        parcel.writeString(botIcon)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceSessionParams> = VoiceSessionParamsCreator()
    }

    class VoiceSessionParamsCreator : Parcelable.Creator<VoiceSessionParams> {
        override fun createFromParcel(parcel: Parcel): VoiceSessionParams {
            // Every field is non-null, so a null string read from the parcel throws through !!
            // instead of building a partial object.
            return VoiceSessionParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,


                )
        }

        override fun newArray(size: Int): Array<VoiceSessionParams?> {
            return arrayOfNulls(size)
        }

    }

}
