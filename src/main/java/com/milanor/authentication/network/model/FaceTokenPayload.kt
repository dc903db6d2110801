/*
 * Request body that Gson serialises with its one token under the key token.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class FaceTokenPayload(@SerializedName("token") private val token: String)
