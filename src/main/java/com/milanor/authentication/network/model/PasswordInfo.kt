/*
 * Old and new passwords plus a flag, mapped by Gson to capitalized JSON names and passed between
 * Android components as a Parcelable.
 */
package com.milanor.authentication.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PasswordInfo(
    @SerializedName("OldPassword")
    val oldPassword: String,
    @SerializedName("NewPassword")
    val newPassword: String,
    @SerializedName("Flag")
    val flag: Int
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a null string read fails the !! with a
     * NullPointerException.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * The write order must match the Parcel constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oldPassword)
        dest.writeString(newPassword)
        dest.writeInt(flag)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PasswordInfo> {
        override fun createFromParcel(parcel: Parcel) = PasswordInfo(parcel)

        override fun newArray(size: Int): Array<PasswordInfo?> = arrayOfNulls(size)
    }
}
