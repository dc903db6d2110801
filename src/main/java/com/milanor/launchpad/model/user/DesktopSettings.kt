package com.milanor.launchpad.model.user

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.milanor.authentication.network.model.adapter.BooleanAdapter

/**
 * The user's desktop options that switch parts of the apps screen on or off. Keys missing from the
 * JSON keep false.
 */
data class DesktopSettings(
    @SerializedName("EnableAddApp")
    @JsonAdapter(BooleanAdapter::class)
    val addAppEnabled: Boolean = false,
    @SerializedName("EnableAppLibrary")
    @JsonAdapter(BooleanAdapter::class)
    val libraryEnabled: Boolean = false,
    @SerializedName("EnableReportIssue")
    @JsonAdapter(BooleanAdapter::class)
    val reportEnabled: Boolean = false,
    @SerializedName("EnableStudentLaunch")
    @JsonAdapter(BooleanAdapter::class)
    val isStudentLaunchEnabled: Boolean = false,
    @SerializedName("EnableStaffLaunch")
    @JsonAdapter(BooleanAdapter::class)
    val isStaffLaunchEnabled: Boolean = false
)
