/*
 * Describes an icon parsed from JSON that can also travel between Android components as a
 * Parcelable. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them.
 */
package com.milanor.authentication.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Icon(@SerializedName("id") private val id: Int, @SerializedName("name") val name: String, @SerializedName("short_name") val shortName: String?) : Parcelable {

    /**
     * Reads an int, then two strings, matching writeToParcel. If the parcel holds a null name, the
     * !! throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Recomputed on every access by appending name to a fixed base path.
     */
    val iconUrl get() = "https://assets.example/resources/twofactor/" + name

    /**
     * Parcelable requires the static creator to be named CREATOR. Icon(parcel) rebuilds each
     * instance.
     */
    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(parcel)
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}
