/*
 * Pairs a day string with a map of string keys to Int values, filled by Gson and carried in
 * Parcels. The Parcel constructor reads the day, then fills an empty LinkedHashMap through
 * readMap, in the same order writeToParcel writes them.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppTime(
    @SerializedName("day")
    val day: String,
    @SerializedName("users")
    val users: MutableMap<String, Int>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LinkedHashMap()
    ) {
        // The LinkedHashMap keeps entries in the order they are read from the parcel.
        parcel.readMap(users, this::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeMap(users)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppTime> {
        override fun createFromParcel(parcel: Parcel): AppTime {
            return AppTime(parcel)
        }

        override fun newArray(size: Int): Array<AppTime?> {
            return arrayOfNulls(size)
        }
    }
}
