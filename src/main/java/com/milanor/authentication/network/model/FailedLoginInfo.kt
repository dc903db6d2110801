/*
 * Gson model wrapping a single FailedUser read from the user key.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class FailedLoginInfo(@SerializedName("user") val user: FailedUser)
