/*
 * A Parcelable CloudFile for a non-file entry that can never be deleted and is writable unless
 * readOnly is set. The parcel holds id, then name, then the readOnly flag as an int, and CREATOR
 * reads them back in that order.
 */
package com.tallalio.cloud.integration.model

import android.os.Parcel
import android.os.Parcelable

import com.tallalio.cloud.integration.model.base.CloudFile

class CustomCloudFile(override val id: String, override val name: String, val readOnly: Boolean) : CloudFile {

    override val isFile: Boolean
        get() = false

    override val isWritable: Boolean
        get() = !readOnly

    override val isDeletable: Boolean
        get() = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // Stored as 1 or 0; reading treats any nonzero value as true.
        out.writeInt(if (readOnly) 1 else 0)
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomCloudFile> {
        override fun createFromParcel(parcel: Parcel): CustomCloudFile {
            // Reads id, name and the readOnly flag, in the same order writeToParcel writes them; a null string
            // throws here.
            return CustomCloudFile(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CustomCloudFile?> {
            return arrayOfNulls(size)
        }
    }
}
