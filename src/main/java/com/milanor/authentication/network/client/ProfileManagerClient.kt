/*
 * Switches profile by sending the numeric profile id as a query parameter, reporting only
 * completion or failure.
 */
package com.milanor.authentication.network.client

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Query

interface ProfileManagerClient {

  @GET("myInfo/v3p1/switchProfile")
  fun switchProfile(@Query("profileId") profileId: Int): Completable

}
