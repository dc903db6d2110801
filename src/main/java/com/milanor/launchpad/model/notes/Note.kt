package com.milanor.launchpad.model.notes

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Notes model class that is used to represent a note.
 *
 * @param id    an ID.
 * @param text  a text.
 * @param date  the modification date.
 */
data class Note(
    @SerializedName("id")
    val id: Int = -1,

    @SerializedName("content")
    val text: String,

    @SerializedName("modified_at")
    val date: Date) : Parcelable {

    // First line of the trimmed text.
    val title = text.trim().lines().first()

    /**
     * Reads in the order writeToParcel writes: id, text, date. Both must change together. API 33
     * and up uses the typed readSerializable overload; older versions cast instead.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        text = parcel.readString()!!,
        date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcel.readSerializable(Date::class.java.classLoader, Date::class.java)!! else parcel.readSerializable()!! as Date
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeSerializable(date)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Note> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel) = Note(parcel)
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = Array<Note?>(size, { null })
    }
}
