/*
 * Describes one login event for analytics as a Gson-mapped record. Each property is written under
 * the JSON key in its annotation, so renaming a property keeps the wire format but editing an
 * annotation changes it.
 */
package com.milanor.launchpad.model.analytics

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * When built from Kotlin, the nullable fields default to null, os defaults to Android, and version
 * holds the device release string read from Build when the object is constructed.
 */
data class LoginPayload(
    @SerializedName("UserId")
    val id: Long,

    @SerializedName("TenantId")
    val tenantId: Int,

    @SerializedName("BuildingId")
    val buildingId: Int,

    @SerializedName("GroupId")
    val groupId: Int,

    @SerializedName("RoleLevel")
    val roleLevel: Int,

    @SerializedName("Type")
    val type: Int,

    @SerializedName("LoginIdEmailId")
    val email: String? = null,

    @SerializedName("DisplayName")
    val displayName: String,

    @SerializedName("Resolution")
    val resolution: String? = null,

    @SerializedName("Browser")
    val browser: String? = null,

    @SerializedName("BrowserVersion")
    val browserVersion: String? = null,

    @SerializedName("IPAddress")
    val ip: String? = null,

    @SerializedName("OS")
    val os: String = "Android",

    @SerializedName("OSVersion")
    val version: String = Build.VERSION.RELEASE
)
