/*
 * Base for drive entries that fills the CloudFile fields shared by subclasses, accepting JSON keys
 * in either capitalised or snake_case form. Writability, and with it deletability, is derived from
 * documentKey, permission and userRoleLevel. readParcel and writeToParcel handle these fields in
 * one fixed order, after the subclass's own fields.
 */
package com.milanor.launchpad.model.drive.cloud

import android.os.Parcel

import com.google.gson.annotations.SerializedName
import com.tallalio.cloud.integration.model.base.CloudFile

abstract class GenericDriveFile : CloudFile {

    @SerializedName(value = "FileFolderName", alternate = ["filesfolder_name"])
    override var name: String = ""

    @SerializedName(value = "DocumentKey", alternate = ["document_key"])
    var documentKey: String? = null
        private set

    @SerializedName(value = "FolderType", alternate = ["folder_type"])
    var folderType: String? = null
        private set

    @SerializedName(value = "Permission", alternate = ["permission"])
    private var permission: Int = 0

    /**
     * Parcelled after the permission, so an unparcelled entry keeps its writability.
     */
    var userRoleLevel: Int = 0

    abstract override val id: String

    abstract override val isFile: Boolean

    override val isDeletable: Boolean
        get() = isWritable

    /**
     * An entry is writable only when documentKey is not "Shared/" and the role level does not
     * exceed the permission. For example, permission 2 with role 3 is read-only, while role 2 is
     * writable.
     */
    override val isWritable: Boolean
        get() = documentKey != SHARED && userRoleLevel <= permission

    fun readParcel(parcel: Parcel) {
        name = parcel.readString()!!
        documentKey = parcel.readString()
        folderType = parcel.readString()
        permission = parcel.readInt()
        userRoleLevel = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(documentKey)
        dest.writeString(folderType)
        dest.writeInt(permission)
        dest.writeInt(userRoleLevel)
    }

    companion object {
        private const val SHARED = "Shared/"
    }
}
