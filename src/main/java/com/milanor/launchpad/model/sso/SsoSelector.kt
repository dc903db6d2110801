/*
 * Describes one field to fill on a login page: its selector, its FieldType and an optional preset
 * value, loaded from JSON and passed through a Parcel.
 */
package com.milanor.launchpad.model.sso

import android.os.Parcel
import android.os.Parcelable

import com.milanor.launchpad.model.base.FieldType
import com.google.gson.annotations.SerializedName

open class SsoSelector() : Parcelable {

    /**
     * Field HTML tag selector.
     */
    @SerializedName("sel")
    var selector: String = ""
        private set

    /**
     * Field Type.
     */
    @SerializedName("type")
    var type: FieldType = FieldType.TEXT
        private set

    /**
     * Predefined value.
     */
    @SerializedName("value")
    var value: String? = null

    constructor(parcel: Parcel) : this() {
        selector = parcel.readString()!!
        // The type travels as its enum ordinal, so the writer and the reader must share the same
        // FieldType order, and an index outside entries throws.
        type = FieldType.entries[parcel.readInt()]
        value = parcel.readString()
    }

    /**
     * Writes in the order the Parcel constructor reads: selector, type ordinal, then value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selector)
        dest.writeInt(type.ordinal)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SsoSelector> {
        override fun createFromParcel(parcel: Parcel): SsoSelector = SsoSelector(parcel)

        override fun newArray(size: Int): Array<SsoSelector?> = arrayOfNulls(size)
    }
}
