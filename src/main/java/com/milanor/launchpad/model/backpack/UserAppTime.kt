/*
 * Holds one app's identity, icon paths and a duration parsed from JSON by Gson, and can be passed
 * between Android components as a Parcel.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserAppTime(
    @SerializedName("AppId") val appId: Int,
    @SerializedName("AppName") val appName: String,
    @SerializedName("IconPath") val iconPath: String,
    @SerializedName("HireIconPath") val hireIconPaths: String,
    @SerializedName("activeS") val duration: Int
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string read fails
     * with an exception because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    fun getIcon(): String {
        return "https:" + iconPath
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appId)
        parcel.writeString(appName)
        parcel.writeString(iconPath)
        parcel.writeString(hireIconPaths)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAppTime> {
        override fun createFromParcel(parcel: Parcel): UserAppTime {
            return UserAppTime(parcel)
        }

        override fun newArray(size: Int): Array<UserAppTime?> {
            return arrayOfNulls(size)
        }
    }
}
