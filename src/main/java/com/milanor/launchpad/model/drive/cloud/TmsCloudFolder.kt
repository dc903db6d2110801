/*
 * A folder entry that Gson reads from the DocumentKey, FolderName and AccessLevel fields and that
 * Android passes between components as a Parcelable. Its isFile is always false.
 */
package com.milanor.launchpad.model.drive.cloud

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TmsCloudFolder(@SerializedName("DocumentKey") override val id: String,
                          @SerializedName("FolderName") override val name: String,
                          @SerializedName("AccessLevel") override val accessLevel: Int) : TmsBaseCloudFile() {

    /**
     * Each readString()!! throws if the parcel holds a null where id or name should be.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readInt()) {
        // The base class state follows the folder's own fields
        readParcel(parcel)
    }

    override val isFile: Boolean
        get() = false

    /**
     * The write order must match the parcel constructor: id, name, accessLevel, then the base
     * class state. A mismatch misreads every field that follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(accessLevel)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TmsCloudFolder> {
        override fun createFromParcel(parcel: Parcel): TmsCloudFolder = TmsCloudFolder(parcel)

        override fun newArray(size: Int): Array<TmsCloudFolder?> = arrayOfNulls(size)
    }
}
