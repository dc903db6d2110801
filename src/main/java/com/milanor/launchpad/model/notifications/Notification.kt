package com.milanor.launchpad.model.notifications

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Model class used to represent a notification.
 *
 * @param id        an ID.
 * @param title     a title.
 * @param message   a message.
 * @param show      a boolean that indicates if needs to be always shown or not.
 * @param read      a boolean that indicates if the [Notification] was read by the user or not.
 * @param started   a date representing the start of the notification.
 */
data class Notification(
        @SerializedName("id")
        val id: Long,

        @SerializedName("title")
        val title: String,

        @SerializedName(value = "message", alternate = ["body"])
        val message: String,

        @SerializedName(value = "always_show", alternate = ["showAlways"])
        @JsonAdapter(BooleanAdapter::class)
        val show: Boolean,

        @SerializedName(value = "read", alternate = ["isRead"])
        @JsonAdapter(BooleanAdapter::class)
        var read: Boolean,

        @SerializedName(value = "start_on", alternate = ["tmStart"])
        val started: Date?,

        var isExtra: Boolean = false) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. Each boolean travels as one byte,
     * with nonzero meaning true. started may be null, so unlike the strings it is not forced
     * non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcel.readSerializable(Date::class.java.classLoader, Date::class.java) else parcel.readSerializable() as Date?,
            parcel.readByte() != 0.toByte())

    /**
     * Compares every field, including the mutable read and isExtra, so changing either one changes
     * equality with other instances.
     */
    override fun equals(other: Any?): Boolean {
        val result = other is Notification
                && id == other.id
                && title == other.title
                && message == other.message
                && show == other.show
                && read == other.read
                && started == other.started
                && isExtra == other.isExtra

        // For any object that is not a Notification, this falls back to identity comparison, which
        // gives false.
        return if (other is Notification) result else super.equals(other)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeByte(if (show) 1 else 0)
        parcel.writeByte(if (read) 1 else 0)
        // A null start date is written as null and reads back as null.
        parcel.writeSerializable(started)
        parcel.writeByte(if (isExtra) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Notification> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): Notification = Notification(parcel)
        override fun newArray(size: Int) = Array<Notification?>(size, { null })
    }
}
