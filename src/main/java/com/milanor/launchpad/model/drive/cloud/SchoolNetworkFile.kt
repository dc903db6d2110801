/*
 * Models a school network drive entry that Gson reads from JSON and that can be passed in a
 * Parcel, with the IsDirectory flag turned into isFile. The flag is written to the parcel as an
 * int before the superclass data, and the private parcel constructor reads it first and then calls
 * readParcel, so both sides must keep that order.
 */
package com.milanor.launchpad.model.drive.cloud

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchoolNetworkFile(@SerializedName("IsDirectory") private val directory: Boolean = false) :
    GenericDriveFile() {

    /**
     * Throws if documentKey is null.
     */
    override val id: String
        get() = documentKey!!

    override val isFile: Boolean
        get() = !directory

    private constructor(parcel: Parcel) : this(parcel.readInt() == 1) {
        readParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (directory) 1 else 0)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchoolNetworkFile> {
        override fun createFromParcel(parcel: Parcel): SchoolNetworkFile {
            return SchoolNetworkFile(parcel)
        }

        override fun newArray(size: Int): Array<SchoolNetworkFile?> {
            return arrayOfNulls(size)
        }
    }
}
