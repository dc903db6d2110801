/*
 * Records which file services the configuration enables, parsed by Gson from the "services" object
 * of FilesConfigResponse.
 */
package com.milanor.launchpad.model.config

import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class Services(
    @SerializedName("googledrive") @JsonAdapter(BooleanAdapter::class) val googleDriveEnabled: Boolean,
    @SerializedName("skydrive") @JsonAdapter(BooleanAdapter::class) val oneDriveEnabled: Boolean,
    @SerializedName("dropbox") @JsonAdapter(BooleanAdapter::class) val dropboxEnabled: Boolean,
    @SerializedName("box") @JsonAdapter(BooleanAdapter::class) val boxEnabled: Boolean,
    @SerializedName("office365") @JsonAdapter(BooleanAdapter::class) val officeEnabled: Boolean,
    @SerializedName("my_classes") @JsonAdapter(BooleanAdapter::class) val classesEnabled: Boolean,
    @SerializedName("my_documents") @JsonAdapter(BooleanAdapter::class) val documentsEnabled: Boolean,
    @SerializedName("my_shared") @JsonAdapter(BooleanAdapter::class) val sharedEnabled: Boolean,
    @SerializedName("mappedDrive") val schoolNetworkFolders: List<SchoolNetworkFolder>?
)
