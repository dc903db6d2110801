/*
 * Declares one Retrofit call that checks a password with the given Authorization header, reporting
 * only completion or failure.
 */
package com.milanor.authentication.network.client

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Header

interface AdfsClient {
  @GET("myInfo/v3p1/adfsPasswordVerify")
  fun verifyAdfsPassword(@Header("Authorization") authToken: String): Completable
}
