/*
 * Mutable Gson model with an Int session and a feedback_shown flag, defaulting to 0 and false.
 */
package com.milanor.launchpad.model.firebase

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("session") var session: Int = 0,
    @SerializedName("feedback_shown") var feedbackShown: Boolean = false
)
