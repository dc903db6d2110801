/*
 * Lists the available avatars and sets the user's avatar by name, sending that name as a
 * form-encoded field in a PUT.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.user.AvatarsResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

interface AvatarClient {
    @GET("avatars")
    fun getAvatars(): Single<AvatarsResponse>

    @PUT("profile/avatar")
    @FormUrlEncoded
    fun updateAvatar(@Field("avatarname") avatarName: String): Completable
}
