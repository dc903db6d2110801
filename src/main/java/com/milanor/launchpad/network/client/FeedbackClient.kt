/*
 * Retrofit endpoints keyed by user id for sending feedback, reading the user's session and
 * recording that feedback was shown. Each request carries the fixed apikey header given in its own
 * annotation.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.firebase.FeedbackPayload
import com.milanor.launchpad.model.firebase.User

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FeedbackClient {

    @Headers("apikey: YOUR_API_KEY")
    @PUT("user/{userId}/feedback")
    fun sendFeedback(
            @Path("userId") userId: String,
            @Body payload: FeedbackPayload): Completable

    @Headers("apikey: YOUR_API_KEY")
    @GET("user/{userId}/session")
    fun getSession(
            @Path("userId") userId: String): Single<User>

    /**
     * Posts with no body to mark feedback as shown for this user.
     */
    @Headers("apikey: YOUR_API_KEY")
    @POST("user/{userId}/feedback/shown")
    fun feedbackShown(@Path("userId") userId: String): Completable
}
