package com.milanor.launchpad.model.drive.cloud

import com.google.gson.annotations.SerializedName

/**
 * Object used to represent the data coming from the API with the content of a folder
 *
 * @property files List of [TmsCloudFile] returned by the API
 * @property folders List of [TmsCloudFolder] returned by the API
 */
class TmsCloudFilesResponse(
    @SerializedName("files") val files: List<TmsCloudFile>,
    @SerializedName("folders") val folders: List<TmsCloudFolder>
)
