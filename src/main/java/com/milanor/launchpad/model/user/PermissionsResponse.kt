/*
 * Holds the permission grant names returned by the server.
 */
package com.milanor.launchpad.model.user

import com.google.gson.annotations.SerializedName

data class PermissionsResponse(
    @SerializedName("grants")
    val grants: List<String>,
) {
    /**
     * True when grants contains the exact, case-sensitive name InHouseAppsEndpoint.
     */
    val useInHouseAppsEndpoint: Boolean
        get() = grants.contains(IN_HOUSE_APPS_ENDPOINT_FIELD)

    companion object {
        private const val IN_HOUSE_APPS_ENDPOINT_FIELD = "InHouseAppsEndpoint"
    }
}
