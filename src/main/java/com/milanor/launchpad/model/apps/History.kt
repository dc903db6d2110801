/*
 * Room entity for one app-history row, also passed between Android components as a Parcelable. The
 * parcel carries every field but date, so an unparcelled copy is stamped with the time it is read.
 */
package com.milanor.launchpad.model.apps

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class History(
        @field:PrimaryKey
        @field:ColumnInfo val id: Long,
        @field:ColumnInfo var appName: String,
        @field:ColumnInfo var appIcon: String,
        @field:ColumnInfo val appSso: Boolean,
        @field:ColumnInfo val appUrl: String?,
        @field:ColumnInfo val historyFile: String?,
        @field:ColumnInfo var date: Long = System.currentTimeMillis()
) : Parcelable {
    /**
     * Leaves out appUrl and date, so rows differing only there are equal; any non-History argument
     * gets identity comparison, which is false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is History) return super.equals(other)

        return id == other.id && appName == other.appName && appIcon == other.appIcon && appSso == other.appSso && historyFile == other.historyFile
    }

    /**
     * Hashes exactly the fields equals compares; a null historyFile adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + appIcon.hashCode()
        result = 31 * result + appSso.hashCode()
        result = 31 * result + (historyFile?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(appName)
        dest.writeString(appIcon)
        // Written as byte 1 or 0 and read back by comparing with 1.
        dest.writeByte(if (appSso) 1 else 0)
        dest.writeString(appUrl)
        dest.writeString(historyFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in writeToParcel's order; a null appName or appIcon throws at the !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() == 1.toByte(),
            parcel.readString(),
            parcel.readString(),
            System.currentTimeMillis()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
