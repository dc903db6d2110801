/*
 * Holds a user's general settings parsed by Gson and passes them between components as a
 * Parcelable. BooleanAdapter converts the two flag fields from JSON. Parcel writes and reads
 * follow one fixed field order, and each Boolean travels as an Int.
 */
package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class GeneralSettings(
    @SerializedName("UserId") val userId: Int = -1,
    @SerializedName("AuthenticationType") val authenticationType: Int = -1,
    @SerializedName("EnablePasswordOptions")
    @JsonAdapter(BooleanAdapter::class)
    val changePasswordEnabled: Boolean = false,
    @SerializedName("ResetPasswordPolicy") val passwordPolicy: String = "",
    @SerializedName("IsEnableAutoLaunch")
    @JsonAdapter(BooleanAdapter::class)
    val autoLaunch: Boolean = false,
    @SerializedName("AutoLaunchLimit") val autoLaunchLimit: Int = 0
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. The Int 1 maps to true and any other
     * value maps to false. The !! holds because passwordPolicy is non-null, so writeString never
     * writes null for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readString()!!,
        parcel.readInt() ==1,
        parcel.readInt()){
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(authenticationType)
        // A Boolean is encoded as 1 or 0 so the constructor's readInt() == 1 check decodes it; for
        // example, true is written as 1 and read back as true.
        parcel.writeInt((if(changePasswordEnabled) 1 else 0))
        parcel.writeString(passwordPolicy)
        parcel.writeInt((if(autoLaunch) 1 else 0))
        parcel.writeInt(autoLaunchLimit)

    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralSettings> {
        override fun createFromParcel(parcel: Parcel): GeneralSettings {
            return GeneralSettings(parcel)
        }

        override fun newArray(size: Int): Array<GeneralSettings?> {
            return arrayOfNulls(size)
        }
    }

}
