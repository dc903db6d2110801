/*
 * Gson model carrying only the profile id, read from the "ProfileId" key.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("ProfileId") var profileId: Int
)
