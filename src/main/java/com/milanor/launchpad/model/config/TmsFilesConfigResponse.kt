/*
 * Holds one Gson-parsed configuration flag, schoolNetworkAllowed, whose JSON value is converted by
 * BooleanAdapter.
 */
package com.milanor.launchpad.model.config

import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class TmsFilesConfigResponse(
    @SerializedName("schoolNetworkAllowed")
    @JsonAdapter(BooleanAdapter::class)
    val schoolNetworkAllowed: Boolean
)
