/*
 * Old and new passwords, sent by Gson under camelCase names and passed between Android components
 * as a Parcelable.
 */
package com.milanor.authentication.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PasswordPayload(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String
) : Parcelable {

    /**
     * Reads the two strings in write order; a null read fails the !! with a NullPointerException.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order here must match the constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oldPassword)
        dest.writeString(newPassword)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PasswordPayload> {
        override fun createFromParcel(parcel: Parcel) = PasswordPayload(parcel)

        override fun newArray(size: Int): Array<PasswordPayload?> = arrayOfNulls(size)
    }
}
