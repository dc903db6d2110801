/*
 * Carries one message text, serialized by Gson under the "body" key.
 */
package com.milanor.launchpad.model.backpack

import com.google.gson.annotations.SerializedName

data class MessagePayload(
    @SerializedName("body")
    val body: String
)
