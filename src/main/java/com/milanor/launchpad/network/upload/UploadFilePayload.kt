/*
 * Describes a file to upload as a Gson-serialized JSON object. Only path and size are required;
 * name and old_name default to the path, is_file to 1 and type to a generic binary MIME type.
 */
package com.milanor.launchpad.network.upload

import com.google.gson.annotations.SerializedName

data class UploadFilePayload(
    @SerializedName("path")
    private val path: String,
    @SerializedName("size")
    private val size: Long,
    @SerializedName("name")
    private val name: String = path,
    @SerializedName("old_name")
    private val oldName: String = path,
    @SerializedName("is_file")
    private val isFile: Int = 1,
    @SerializedName("type")
    private val type: String = "application/octet-stream"
)
