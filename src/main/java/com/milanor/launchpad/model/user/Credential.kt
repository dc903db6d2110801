package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The saved value of one connector's field in the password locker.
 */
data class Credential(
    @SerializedName("field") val field: String,
    @SerializedName("value") var value: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    /**
     * The value when name is this credential's field, otherwise null.
     */
    operator fun get(name: String): String? = if (name == field) value else null

    operator fun set(name: String, value: String?) {
        if (name == field) this.value = value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Credential> {
        override fun createFromParcel(parcel: Parcel): Credential = Credential(parcel)

        override fun newArray(size: Int): Array<Credential?> = arrayOfNulls(size)
    }
}
