/*
 * Holds the districts read from the "data" key and exposes only the first one, which throws
 * NoSuchElementException when the list is empty.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.District
import com.google.gson.annotations.SerializedName

data class DistrictResponse(
    @SerializedName("data") private val districts: List<District>
) {

    val firstDistrict get() = districts.first()
}
