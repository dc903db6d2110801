/*
 * A dated message with its author, read from JSON and carried in parcels. The parcel constructor
 * must read id, body, both dates and the user in the order writeToParcel writes them.
 */
package com.milanor.launchpad.model.backpack

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Thread(@SerializedName("id") val id: Long,
                  @SerializedName("body") val body: String,
                  @SerializedName("tmStart") val start: Date,
                  @SerializedName("tmEnd") val end: Date,
                  @SerializedName("createdBy") val user: User): Parcelable {

    /**
     * The two dates come back through Java serialization and are cast to Date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the typed overload. Both branches pass User's class loader so
            // that the User class named in the parcel can be loaded.
            parcel.readParcelable(User::class.java.classLoader, User::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<User>(User::class.java.classLoader)!!
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(body)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        // Writes the User's class name, then its own fields, which the readParcelable calls above
        // expect.
        parcel.writeParcelable(user, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Thread> {
        override fun createFromParcel(parcel: Parcel): Thread {
            return Thread(parcel)
        }

        override fun newArray(size: Int): Array<Thread?> {
            return arrayOfNulls(size)
        }
    }
}
