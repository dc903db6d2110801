/*
 * Base for items on a TmsCloudDrive, where write and delete rights come from testing Permission
 * flags in the accessLevel bit mask. The owning drive is written last in the parcel, so subclasses
 * write their own fields first and read them back before calling readParcel.
 */
package com.milanor.launchpad.model.drive.cloud

import android.os.Build
import android.os.Parcel

import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * Base class for items stored on a [TmsCloudDrive].
 *
 */
abstract class TmsBaseCloudFile : CloudFile {

    /**
     * Reading this before it is set throws.
     */
    lateinit var drive: TmsCloudDrive

    abstract val accessLevel: Int

    abstract override val id: String

    abstract override val name: String

    abstract override val isFile: Boolean

    override val isWritable: Boolean
        get() = (accessLevel and Permission.WRITE.flag) != 0

    override val isDeletable: Boolean
        get() = (accessLevel and Permission.DELETE.flag) != 0

    fun readParcel(parcel: Parcel) {
        this.drive = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            parcel.readParcelable(TmsCloudDrive::class.java.classLoader, TmsCloudDrive::class.java)!!
        else
            @Suppress("DEPRECATION")
            parcel.readParcelable(TmsCloudDrive::class.java.classLoader)!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(drive, 0)
    }
}
