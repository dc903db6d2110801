/*
 * A browser SSO form field with its selector, FieldType, label and optional value. It is parcelled
 * with the type as an ordinal, so writeToParcel and the parcel constructor must keep the same
 * field order.
 */
package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milanor.launchpad.model.base.FieldType

/**
 * One field of an extension (browser SSO) locker: the form selector, its kind, label and value.
 */
data class ExtensionCredential(
    @SerializedName("sel") val selector: String,
    @SerializedName("type") val type: FieldType,
    @SerializedName("label") val label: String,
    @SerializedName("value") var value: String? = null
) : Parcelable {

    /**
     * Only value may read back null. An unknown ordinal makes the FieldType.entries lookup throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        FieldType.entries[parcel.readInt()],
        parcel.readString()!!,
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selector)
        // For example, PASSWORD is written as 1 and read back as entries[1].
        parcel.writeInt(type.ordinal)
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtensionCredential> {
        override fun createFromParcel(parcel: Parcel): ExtensionCredential = ExtensionCredential(parcel)

        override fun newArray(size: Int): Array<ExtensionCredential?> = arrayOfNulls(size)
    }
}
