/*
 * Maps the "myInfo" JSON object onto a User when Gson parses it.
 */
package com.milanor.launchpad.model.backpack

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("myInfo")
    val user: User
)
