/*
 * Declares Retrofit calls that report app launches, activity close time and login results to the
 * analytics service. Each call sends nothing until its Single or Completable is subscribed.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.analytics.LaunchTokenResponse
import com.milanor.launchpad.model.analytics.LoginFailPayload
import com.milanor.launchpad.model.analytics.LoginSuccessPayload
import com.milanor.launchpad.utils.InterceptedResponseCode

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag

interface AnalyticsLogClient {

    @POST("launch/v1p0/launch")
    fun postLaunch(@Query("applicationId") appId: String): Single<LaunchTokenResponse>

    /**
     * Unlike postLaunch, this call discards the response body, so completion only signals a
     * successful HTTP status; other statuses reach the subscriber as an error.
     */
    @POST("launch/v1p0/appLaunch")
    fun postAppLaunch(@Query("applicationId") appId: String): Completable

    /**
     * The launch token is sent as the launchToken query, and the active time as whole seconds in
     * activeS.
     */
    @POST("activity/v1p0/close")
    fun postActivityClose(@Query("launchToken") token: String,
                          @Query("activeS") seconds: Int): Completable

    @Headers("Authorization:YOUR_ANALYTICS_AUTHORIZATION_KEY")
    @POST("login/v1p0/login")
    fun postLoginSuccess(@Body loginSuccessPayload: LoginSuccessPayload, @Tag requestTag: InterceptedResponseCode): Completable

    @Headers("Authorization:YOUR_ANALYTICS_AUTHORIZATION_KEY")
    @POST("login/v1p0/failed")
    fun postLoginFailure(@Body loginFailPayload: LoginFailPayload, @Tag requestTag: InterceptedResponseCode): Completable
}
