/*
 * A password locker form field, read from JSON and carried in parcels. Its FieldType is written as
 * an ordinal and read back by index.
 */
package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milanor.launchpad.model.base.FieldType

/**
 * One field of an app's login form in the password locker.
 */
data class Connector(
    @SerializedName("name") val name: String,
    @SerializedName("label") val label: String,
    @SerializedName("type") val type: FieldType,
    @SerializedName("order") val order: Int
) : Parcelable {

    /**
     * Reads in writeToParcel's order. An ordinal outside FieldType.entries, such as 3 with its
     * three entries, throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        FieldType.entries[parcel.readInt()],
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeInt(type.ordinal)
        // Order is the field's place in the form, separate from the order of parcel writes.
        parcel.writeInt(order)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Connector> {
        override fun createFromParcel(parcel: Parcel): Connector = Connector(parcel)

        override fun newArray(size: Int): Array<Connector?> = arrayOfNulls(size)
    }
}
