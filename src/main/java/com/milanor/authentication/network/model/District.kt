/*
 * Deserialised tenant record with its buildings, name, flags and optional logo URLs, with a lookup
 * of a building's TMS version.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("tenantId") val tenantId: Int,
    @SerializedName("tenantName") val tenantName: String,
    @SerializedName("state") private val state: String,
    @SerializedName("buildings") private val buildings: List<Building>,
    @SerializedName("background") val background: Boolean,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("logo_url_thumbnail") val logoUrlThumbnail: String?
) {

    /**
     * Returns the tmsVersion of the first building whose id matches; throws NoSuchElementException
     * when none matches, including when buildings is empty.
     */
    fun findTmsVersion(buildingId: Int): TmsVersion = buildings.first {
        it.buildingId == buildingId
    }.tmsVersion
}
