/*
 * Describes a single file on a TmsCloudDrive, read by Gson from DocumentKey, FileName and
 * AccessLevel and passed around as a Parcel. The parcel holds id, name and accessLevel in that
 * order, followed by the drive that the base class writes. The Parcel constructor reads the same
 * three values and then calls readParcel to get the drive back, so both sides must change
 * together.
 */
package com.milanor.launchpad.model.drive.cloud

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Object representing a Drive's file object. Not to be
 * confused with [TmsCloudFolder]. This is representing a file
 * specifically.
 *
 */
data class TmsCloudFile(
    @SerializedName("DocumentKey") override val id: String,
    @SerializedName("FileName") override val name: String,
    @SerializedName("AccessLevel") override val accessLevel: Int
) : TmsBaseCloudFile() {

    override val isFile: Boolean
        get() = true

    /**
     * Throws if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
        readParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(accessLevel)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TmsCloudFile> {
        override fun createFromParcel(parcel: Parcel): TmsCloudFile {
            return TmsCloudFile(parcel)
        }

        override fun newArray(size: Int): Array<TmsCloudFile?> {
            return arrayOfNulls(size)
        }
    }
}
