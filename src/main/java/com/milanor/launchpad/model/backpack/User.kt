/*
 * The author of a Thread, read from JSON by its sourcedId, name, picture and image keys and
 * parcelled inside each Thread.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(@SerializedName("sourcedId") val id: String,
                @SerializedName("name") val name: String,
                @SerializedName("picture") val picture: String,
                @SerializedName("image") val image: String): Parcelable {

    /**
     * All four strings are read with !!, so each must have been written non-null, which the
     * non-null properties ensure. The order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
