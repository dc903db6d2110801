/*
 * Deserialised building whose useTMS JSON value is converted into a TmsVersion by
 * TmsVersionAdapter, not by Gson's default mapping.
 */
package com.milanor.authentication.network.model

import com.milanor.authentication.network.model.adapter.TmsVersionAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class Building(
    @SerializedName("buildingId") val buildingId: Int,
    @SerializedName("useTMS") @JsonAdapter(TmsVersionAdapter::class) val tmsVersion: TmsVersion,
)
