package com.milanor.launchpad.model.analytics

import android.os.Build
import com.milanor.authentication.network.model.User
import com.google.gson.annotations.SerializedName

/**
 * The request body for a successful login. id, tenantId, buildingId, groupId, roleLevel, type and
 * displayName have no defaults and must always be supplied.
 */
data class LoginSuccessPayload (

    // User Id
    @SerializedName(value = "UserId") val id: Long,

     //Tenant Id
    @SerializedName(value = "TenantId") val tenantId: Int,

    // Building Id
    @SerializedName(value = "BuildingId") val buildingId: Int,

    // User GroupId. Should not be Null.
    @SerializedName(value = "GroupId") val groupId: Int,

    // User RoleLevel. Should not be Null.
    @SerializedName(value = "RoleLevel") val roleLevel: Int,

    // Authentication type of the login
    @SerializedName("Type") val type: Int,

    // User's login id
    @SerializedName("LoginIdEmailId") val email: String? = null,

    @SerializedName("DisplayName") val displayName: String,

    // Hard Coded Android
    @SerializedName("OS") val os: String = "Android",

    // Android OS version, e.g "7.0"
    @SerializedName("OSVersion") val version: String = Build.VERSION.RELEASE,

    @SerializedName("Resolution") val resolution: String? = null,

    // Browser used to transact; hard coded for the app. Strictly not Null.
    @SerializedName("Browser") val browser: String = "Android App",

    // Hard code version . "1111"; Should not be Null
    @SerializedName("BrowserVersion") val browserVersion: String = "1111",

    @SerializedName("IPAddress") val ip: String? = null)
{
    /**
     * If user.profile is null, the !! throws a NullPointerException and no payload is built.
     * tenantId and buildingId are narrowed to Int with toInt(). os, version, browser and
     * browserVersion take their defaults.
     */
    constructor(user: User): this(
        id = user.id,
        tenantId = user.tenantId.toInt(),
        buildingId = user.buildingId.toInt(),
        groupId = user.profile!!.groupId,
        roleLevel = user.profile!!.roleLevel,
        type = user.authenticationType,
        email = user.email,
        displayName = user.displayName
    )
}
