/*
 * Posts a PasswordPayload as the body to reset a password, completing with no response data.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.user.PasswordPayload

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface TmsPasswordClient {

    @POST("myInfo/v3p1/resetPassword")
    fun resetPassword(@Body payload: PasswordPayload): Completable
}
