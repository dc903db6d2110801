/*
 * Request body that Gson writes with image, settings code and school code under the keys
 * image_data, CustomUrl and SchoolCode.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class FacePayload(
    @SerializedName("image_data") private val image: String,
    @SerializedName("CustomUrl") private val settingsCode: String,
    @SerializedName("SchoolCode") private val schoolCode: String
)
