/*
 * Holds the key, policy, signature, credential and date values returned for one upload entry, each
 * mapped by Gson from the JSON key of the same name.
 */
package com.milanor.launchpad.network.upload

import com.google.gson.annotations.SerializedName

data class UploadProcessFields(
    @SerializedName("key")
    val key: String,
    @SerializedName("policy")
    val policy: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("credential")
    val credential: String,
    @SerializedName("date")
    val date: String
)
