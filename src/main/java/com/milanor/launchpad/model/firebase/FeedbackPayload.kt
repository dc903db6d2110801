/*
 * Gson body holding one feedback text under the JSON key message.
 */
package com.milanor.launchpad.model.firebase

import com.google.gson.annotations.SerializedName

data class FeedbackPayload(
    @SerializedName("message") val message: String
)
