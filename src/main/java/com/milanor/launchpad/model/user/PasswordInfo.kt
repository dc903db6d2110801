/*
 * Holds an old password, a new password and an Int flag, serialized to JSON under capitalized keys
 * and parcelable for passing between Android components. The parcel layout is two strings followed
 * by one Int.
 */
package com.milanor.launchpad.model.user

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
    companion object CREATOR : Parcelable.Creator<PasswordInfo> {
        override fun createFromParcel(source: Parcel) = PasswordInfo(source)
        override fun newArray(size: Int) = arrayOfNulls<PasswordInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oldPassword)
        dest.writeString(newPassword)
        dest.writeInt(flag)
    }

    /**
     * Reads in the order writeToParcel writes, which is old password, new password, then flag. The
     * !! throws NullPointerException if a string read back is null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )
}
