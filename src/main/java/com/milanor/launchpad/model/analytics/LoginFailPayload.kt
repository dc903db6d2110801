package com.milanor.launchpad.model.analytics

import android.os.Build
import com.milanor.authentication.network.model.FailedUser
import com.google.gson.annotations.SerializedName

data class LoginFailPayload (

    // User Id
    @SerializedName("UserId") val id: Long? = null,

     //Tenant Id
    @SerializedName(value = "TenantId") val tenantId: Int,

    // Building Id
    @SerializedName(value = "BuildingId") val buildingId: Int,

    // User's login id
    @SerializedName("LoginIdEmailId") val email: String? = null,

    @SerializedName("reason") val reason: String,

    // Hard Coded Android
    @SerializedName("OS") val os: String = "Android",

    // Android OS version, e.g "7.0"
    @SerializedName("OSVersion") val version: String = Build.VERSION.RELEASE,

    @SerializedName("Resolution") val resolution: String? = null,

    // Browser used to transact; hard coded for the app. Strictly not Null.
    @SerializedName("Browser") val browser: String = "Android App",

    // Hard code version . "1111"; Should not be Null
    @SerializedName("BrowserVersion")val browserVersion: String = "1111",

    @SerializedName("IPAddress") val ip: String? = null,

    // Login type
    @SerializedName("Type") val type: Int)
{
    /**
     * Copies only the identity, reason and login type. os, version, browser and browserVersion
     * take their defaults, and resolution and ip stay null.
     */
    constructor(failedUser: FailedUser): this(
        id = failedUser.id,
        tenantId = failedUser.tenantId,
        buildingId = failedUser.buildingId,
        email = failedUser.loginId,
        reason = failedUser.reason,
        type = failedUser.loginType
    )
}
