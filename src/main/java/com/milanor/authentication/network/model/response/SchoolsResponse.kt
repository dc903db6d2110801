/*
 * Holds the school list from the "results" key, which stays null when the key is absent.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.School
import com.google.gson.annotations.SerializedName

data class SchoolsResponse(
    @SerializedName("results") val schools: List<School>? = null
)
