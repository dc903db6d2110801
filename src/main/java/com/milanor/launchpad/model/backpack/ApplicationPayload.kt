/*
 * Gson-serialized wrapper carrying one application id under the JSON key lpApplicationId.
 */
package com.milanor.launchpad.model.backpack

import com.google.gson.annotations.SerializedName

data class ApplicationPayload(
    @SerializedName("lpApplicationId") val id: Long,
)
