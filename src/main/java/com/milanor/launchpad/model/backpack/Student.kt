/*
 * Student data read from JSON by its @SerializedName keys and passed between Android components as
 * a Parcelable. The parcel constructor reads the fields in the exact order writeToParcel writes
 * them, and CREATOR rebuilds each Student through that constructor.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Student(@SerializedName("sourcedId") val id: String,
                   @SerializedName("name") val name: String,
                   @SerializedName("username") val username: String?,
                   @SerializedName("email") val email: String?,
                   @SerializedName("image") val image: String?,
                   @SerializedName("qrEnabled") val qrEnabled: Boolean,
                   @SerializedName("qrCode") val qrCode: String?): Parcelable {

    /**
     * Reads in writeToParcel's order. Id and name use !! because those properties are non-null;
     * the other strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(image)
        // The Boolean goes in as an int, 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (qrEnabled) 1 else 0)
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Student> {
        override fun createFromParcel(parcel: Parcel): Student {
            return Student(parcel)
        }

        override fun newArray(size: Int): Array<Student?> {
            return arrayOfNulls(size)
        }
    }
}
