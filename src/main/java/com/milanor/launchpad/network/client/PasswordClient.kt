/*
 * Posts PasswordInfo as the request body to change a password and emits the server's BaseResponse
 * once.
 */
package com.milanor.launchpad.network.client

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.user.PasswordInfo

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordClient {

    @POST("user/passwordsettings")
    fun changePassword(@Body info: PasswordInfo): Single<BaseResponse>
}
