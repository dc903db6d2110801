/*
 * Lists drive entries of type T under "CloudDriveDetailsCollection" or "response". files stays
 * null when neither key is present, and its private setter leaves outside code read-only access.
 */
package com.milanor.launchpad.model.drive.cloud

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

open class GenericDriveFileListResponse<T : GenericDriveFile> : BaseResponse() {
    @SerializedName(value = "CloudDriveDetailsCollection", alternate = ["response"])
    var files: List<T>? = null
        private set
}
