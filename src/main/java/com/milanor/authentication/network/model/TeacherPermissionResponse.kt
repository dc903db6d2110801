package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

/*
 * JSON model from the teacher permission endpoint.
 */
data class TeacherPermissionResponse(
    @SerializedName("allowStudentPasswordReset") val enabled: Boolean
)
