/*
 * Retrofit GET endpoint that switches the TMS profile, sending the id as query parameter
 * profileId.
 */
package com.milanor.authentication.network.client

import io.reactivex.Completable

import retrofit2.http.GET
import retrofit2.http.Query

interface TmsProfileManagerClient {

    @GET("myInfo/v3p1/switchProfile")
    fun switchProfile(@Query("profileId") profileId: Int): Completable

}
