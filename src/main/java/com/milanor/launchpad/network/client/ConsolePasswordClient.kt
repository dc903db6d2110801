/*
 * Checks whether the teacher may reset student passwords, and posts a TeacherPasswordPayload to
 * perform the reset. Both calls run on subscription, and the reset reports only completion or an
 * error.
 */
package com.milanor.launchpad.network.client

import com.milanor.authentication.network.model.TeacherPasswordPayload
import com.milanor.authentication.network.model.TeacherPermissionResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ConsolePasswordClient {
    @GET("m/teachers/v1p0/allowStudentPasswordReset")
    fun getStudentPasswordResetPermission(): Single<TeacherPermissionResponse>

    @POST("m/teachers/v1p0/users/resetStudentPassword")
    fun resetStudentPassword(@Body teacherPasswordPayload: TeacherPasswordPayload): Completable
}
