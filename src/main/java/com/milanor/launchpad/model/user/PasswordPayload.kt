/*
 * Holds an old and a new password without a flag, serialized to JSON under lower-camel keys, and
 * parcelable as two strings written and read in the same order.
 */
package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PasswordPayload(

        @SerializedName("oldPassword")
        val oldPassword: String,

        @SerializedName("newPassword")
        val newPassword: String
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PasswordPayload> {
                override fun createFromParcel(source: Parcel) = PasswordPayload(source)
                override fun newArray(size: Int) = arrayOfNulls<PasswordPayload>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(oldPassword)
                dest.writeString(newPassword)
        }

        /**
         * The order must match writeToParcel, old password first. The !! throws
         * NullPointerException if either string read back is null.
         */
        constructor(source: Parcel) : this(
                source.readString()!!,
                source.readString()!!
        )
}
