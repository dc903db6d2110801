/*
 * Model wrapping the list of Icon objects that Gson reads from the JSON key icons.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.Icon
import com.google.gson.annotations.SerializedName

data class TwoFactorIconsResponse(
    @SerializedName("icons") val icons: List<Icon>
)
