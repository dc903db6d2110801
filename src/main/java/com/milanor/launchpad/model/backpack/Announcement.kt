/*
 * Models an announcement that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same order: the id, title
 * and body strings, then the two Dates as Serializable, then the teacher Parcelable, then the
 * class list. CREATOR rebuilds instances through that constructor.
 */
package com.milanor.launchpad.model.backpack

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Announcement(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("tmStart")
    val start: Date,
    @SerializedName("tmEnd")
    val end: Date,
    @SerializedName("teacher")
    val teacher: User,
    @SerializedName("classes")
    val classes: List<Class> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 (TIRAMISU) and later the typed readSerializable overload is used;
            // older versions fall back to the untyped call and a cast.
            parcel.readSerializable(Date::class.java.classLoader, Date::class.java) as Date
        } else {
            parcel.readSerializable() as Date
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readSerializable(Date::class.java.classLoader, Date::class.java) as Date
        } else {
            parcel.readSerializable() as Date
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(User::class.java.classLoader, User::class.java)!!
        } else {
            parcel.readParcelable(User::class.java.classLoader)!!
        },
        ArrayList()
    ) {
        // classes starts as the empty ArrayList passed above, and readTypedList fills it in place,
        // which works because that runtime list is mutable.
        parcel.readTypedList(classes, Class.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeParcelable(teacher, 0)
        parcel.writeTypedList(classes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            return Announcement(parcel)
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }
}
