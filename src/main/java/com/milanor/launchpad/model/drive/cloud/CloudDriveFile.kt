/*
 * Represents a cloud-drive entry with an id and a numeric type, where type 1 marks a file and any
 * other value a folder. The shared fields, such as name, come from GenericDriveFile. Parcelling
 * writes the id and type first and then the parent's fields. The parcel constructor reads the id
 * and type before readParcel reads the rest, so the two orders must stay in step.
 */
package com.milanor.launchpad.model.drive.cloud

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CloudDriveFile(
    @SerializedName(value = "Id", alternate = ["id"])
    override val id: String,
    @SerializedName(value = "Type", alternate = ["type"])
    private val type: Int = 0
) : GenericDriveFile() {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
        readParcel(parcel)
    }

    override val isFile: Boolean
        get() = type == 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(type)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloudDriveFile> {
        override fun createFromParcel(parcel: Parcel): CloudDriveFile {
            return CloudDriveFile(parcel)
        }

        override fun newArray(size: Int): Array<CloudDriveFile?> {
            return arrayOfNulls(size)
        }
    }
}
