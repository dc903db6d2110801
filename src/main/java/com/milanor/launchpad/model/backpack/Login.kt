/*
 * One day with the user strings recorded for it, mapped by Gson and parcelled as the day string
 * followed by a string list.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Login(@SerializedName("day") val day: String,
                 @SerializedName("users") val users: List<String> = emptyList()): Parcelable {

    /**
     * The day must not be null in the parcel or this throws, and readStringList fills the empty
     * list in place.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, ArrayList<String>()) {
        parcel.readStringList(users)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeStringList(users)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Login> {
        override fun createFromParcel(parcel: Parcel): Login {
            return Login(parcel)
        }

        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }
}
