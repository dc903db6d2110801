/*
 * Fetches the user's profiles and settings, each with the caller's Authorization header.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.response.UserInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface ProfileClient {

  /**
   * The token is nullable; Retrofit skips a header whose value is null, so either call can go out
   * without Authorization.
   */
  @GET("v1/m/profiles")
  fun getProfiles(@Header("Authorization") authToken: String?): Single<List<Profile>>

  @GET("v1/m/settings")
  fun getUserSettings(@Header("Authorization") authToken: String?): Single<UserInfoResponse>

}
