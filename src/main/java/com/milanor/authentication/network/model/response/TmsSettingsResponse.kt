/*
 * Reads the useTMS flag, and defaults to false when the key is absent.
 */
package com.milanor.authentication.network.model.response

import com.google.gson.annotations.SerializedName

data class TmsSettingsResponse(
        @SerializedName("useTMS") var useTms: Boolean = false)
