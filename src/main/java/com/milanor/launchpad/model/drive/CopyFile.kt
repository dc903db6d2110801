/*
 * Pairs a Drive with a CloudFile so the pair can travel in an Android Parcel. writeToParcel writes
 * the drive as a Serializable and then the file as a Parcelable, and the private parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.milanor.launchpad.model.drive

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.tallalio.cloud.integration.model.base.CloudFile

data class CopyFile(val drive: Drive, val cloudFile: CloudFile) : Parcelable {

    /**
     * Android 13 and later use the typed readSerializable overload, while older versions cast the
     * untyped result. A null from either read makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            parcel.readSerializable(Drive::class.java.classLoader, Drive::class.java)
        else parcel.readSerializable() as Drive?)!!,
        parcel.readParcelable<CloudFile>(CopyFile::class.java.classLoader)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(drive)
        dest.writeParcelable(cloudFile, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CopyFile> {
        override fun createFromParcel(parcel: Parcel): CopyFile {
            return CopyFile(parcel)
        }

        override fun newArray(size: Int): Array<CopyFile?> {
            return arrayOfNulls(size)
        }
    }
}
