/*
 * Holds the Google access and refresh tokens, read by Gson from the accesstoken and refreshtoken
 * fields.
 */
package com.milanor.launchpad.model.drive.google

import com.google.gson.annotations.SerializedName

data class GoogleToken(@SerializedName("accesstoken") val accessToken: String, @SerializedName("refreshtoken") val refreshToken: String)
