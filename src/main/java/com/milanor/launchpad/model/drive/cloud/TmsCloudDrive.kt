package com.milanor.launchpad.model.drive.cloud

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * Data class representing a Drive object.
 *
 * @property id Drive's id used to identify
 * @property path Drive's path
 * @property name Drive's display name
 * @property accessLevel An integer value representing what actions can be done on the Drive
 */
class TmsCloudDrive(
    @SerializedName("DriveId") override val id: String,
    @SerializedName("DrivePath") val path: String,
    @SerializedName("DriveName")  override val name: String,
    @SerializedName("AccessLevel") val accessLevel: Int
) : CloudFile {

    /**
     * Each permission is one bit of accessLevel. Other bits set alongside it do not change this
     * result.
     */
    override val isWritable: Boolean
        get() = (accessLevel and Permission.WRITE.flag) != 0
    override val isDeletable: Boolean
        get() = (accessLevel and Permission.DELETE.flag) != 0

    /**
     * Reads must follow the order of writeToParcel: id, path, name, then accessLevel. A null
     * string fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        path = parcel.readString()!!,
        name = parcel.readString()!!,
        accessLevel = parcel.readInt()
    )

    override val isFile: Boolean
        get() = false

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeInt(accessLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TmsCloudDrive> {
        override fun createFromParcel(parcel: Parcel): TmsCloudDrive {
            return TmsCloudDrive(parcel)
        }

        override fun newArray(size: Int): Array<TmsCloudDrive?> {
            return arrayOfNulls(size)
        }
    }
}
