/*
 * Gson body naming a drive, a name and a parent folder. folderId is sent under the key parentDir
 * and defaults to an empty string.
 */
package com.milanor.launchpad.model.drive.cloud

import com.google.gson.annotations.SerializedName

data class FolderPayload(
    @SerializedName("drive")
    val drive: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parentDir")
    val folderId: String = ""
) {
    override fun toString(): String {
        return "FolderPayload(drive=$drive, name=$name, folderId=$folderId)"
    }
}
