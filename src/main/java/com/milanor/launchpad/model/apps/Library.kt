/*
 * Library id and name read by Gson from either capitalised or lower-case keys, and passed between
 * components as a Parcelable whose read order mirrors its write order.
 */
package com.milanor.launchpad.model.apps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Library(
        @SerializedName(value = "Id", alternate = ["id"])
        val id: Int,
        @SerializedName(value = "Name", alternate = ["name"])
        val name: String
) : Parcelable {
    /**
     * Reads id then name, as writeToParcel writes them; a null name throws at the !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Library> {
        override fun createFromParcel(parcel: Parcel): Library {
            return Library(parcel)
        }

        override fun newArray(size: Int): Array<Library?> {
            return arrayOfNulls(size)
        }
    }
}
