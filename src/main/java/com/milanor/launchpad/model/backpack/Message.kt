/*
 * A message in a thread with its body, start and end times and its creator, mapped by Gson and
 * parcelled field by field. The parcel constructor reads the six values in the exact order
 * writeToParcel writes them, so changing one side alone shifts every later read.
 */
package com.milanor.launchpad.model.backpack

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Message(@SerializedName("id") val id: Long,
                   @SerializedName("threadId") val threadId: Long,
                   @SerializedName("body") var body: String,
                   @SerializedName("tmStart") val start: Date,
                   @SerializedName("tmEnd") val end: Date,
                   @SerializedName("createdBy") val user: User): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readSerializable(Date::class.java.classLoader, Date::class.java) as Date
        } else {
            @Suppress("DEPRECATION")
            parcel.readSerializable() as Date
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readSerializable(Date::class.java.classLoader, Date::class.java) as Date
        } else {
            @Suppress("DEPRECATION")
            parcel.readSerializable() as Date
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(User::class.java.classLoader, User::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<User>(User::class.java.classLoader)!!
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(threadId)
        parcel.writeString(body)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        // The dates go through Serializable and the user as a nested Parcelable written with no
        // flags.
        parcel.writeParcelable(user, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
