/*
 * Retrofit endpoints for launch analytics. launch returns a LaunchTokenResponse, closeActivity
 * reports a launch token with the seconds spent active, and appLaunch records an app launch with
 * no response body.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.analytics.LaunchTokenResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.POST
import retrofit2.http.Query

interface AnalyticsClient {

    @POST("launch/v1p0/launch")
    fun launch(@Query("applicationId") appId: String): Single<LaunchTokenResponse>

    @POST("activity/v1p0/close")
    fun closeActivity(
            @Query("launchToken") launchToken: String,
            @Query("activeS") activeSeconds: Int
    ): Completable

    @POST("launch/v1p0/appLaunch")
    fun appLaunch(@Query("applicationId") appId: String): Completable
}
