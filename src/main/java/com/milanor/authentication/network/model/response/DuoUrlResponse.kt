/*
 * Gson model carrying a single URL read from the "url" key.
 */
package com.milanor.authentication.network.model.response

import com.google.gson.annotations.SerializedName

class DuoUrlResponse(
    @SerializedName("url") val url: String
)
