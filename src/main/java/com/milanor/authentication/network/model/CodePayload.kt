/*
 * A request body holding one code, which Gson serializes under the key "code".
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class CodePayload(
        @SerializedName("code") val code: String)
