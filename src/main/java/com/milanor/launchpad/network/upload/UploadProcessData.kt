/*
 * Pairs an upload entry's id with its storage fields, which are read from the s3fields key.
 */
package com.milanor.launchpad.network.upload

import com.google.gson.annotations.SerializedName

data class UploadProcessData(
    @SerializedName("id")
    val id: String,
    @SerializedName("s3fields")
    val fields: UploadProcessFields
)
