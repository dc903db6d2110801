/*
 * Request body that Gson serialises with its one token under the key preAuthToken.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class AdfsPayload(@SerializedName("preAuthToken") private val token: String)
