/*
 * Parses an upload-start reply into a token and a list of entries, on top of the shared
 * BaseResponse fields.
 */
package com.milanor.launchpad.network.upload

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class UploadProcessResponse(
    @SerializedName("upload_token")
    val token: String,
    @SerializedName("structure")
    val dataList: List<UploadProcessData>
) : BaseResponse() {

    /**
     * Returns the first entry of structure, and throws NoSuchElementException when that list is
     * empty.
     */
    val firstData: UploadProcessData
        get() = dataList.first()
}
