/*
 * Holds one class id with its daily app time entries, mapped from JSON by Gson and passed between
 * Android components in a Parcel; reading must follow the write order, id then list.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassAppTime(@SerializedName("classSourcedId") val id: String,
                        @SerializedName("dailyUsers") val appTimes: List<AppTime> = emptyList()): Parcelable {

    /**
     * A null id in the parcel throws here, and readTypedList fills the fresh ArrayList in place.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, ArrayList<AppTime>()) {
        parcel.readTypedList(appTimes, AppTime)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeTypedList(appTimes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ClassAppTime> {
        override fun createFromParcel(parcel: Parcel): ClassAppTime {
            return ClassAppTime(parcel)
        }

        override fun newArray(size: Int): Array<ClassAppTime?> {
            return arrayOfNulls(size)
        }
    }
}
