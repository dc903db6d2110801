/*
 * Holds the launch token that Gson reads from the JSON field "launchToken" into `token`.
 */
package com.milanor.launchpad.model.analytics

import com.google.gson.annotations.SerializedName

data class LaunchTokenResponse (
    @SerializedName("launchToken") val token: String
)
