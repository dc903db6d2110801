/*
 * Generic wrapper that reads a payload of type T from the "data" key.
 */
package com.milanor.launchpad.model.apps

import com.google.gson.annotations.SerializedName

data class Data<out T>(
    @SerializedName("data")
    val data: T
)
