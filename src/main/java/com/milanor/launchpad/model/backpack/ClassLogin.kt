/*
 * Holds one class id with its daily login entries, read from JSON by Gson and sent through
 * Parcels, where the id is written before the list and read back in that order.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassLogin(@SerializedName("classSourcedId") val id: String,
                      @SerializedName("dailyUsers") val logins: List<Login> = emptyList()): Parcelable {

    /**
     * Starts from an empty ArrayList so readTypedList can append into it, and a null id throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, ArrayList<Login>()) {
        parcel.readTypedList(logins, Login)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeTypedList(logins)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ClassLogin> {
        override fun createFromParcel(parcel: Parcel): ClassLogin {
            return ClassLogin(parcel)
        }

        override fun newArray(size: Int): Array<ClassLogin?> {
            return arrayOfNulls(size)
        }
    }
}
