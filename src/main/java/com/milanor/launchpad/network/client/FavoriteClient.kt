/*
 * Reads, adds, removes and replaces the user's favorite apps, which are identified by Long app
 * ids. The add, remove and update calls return the response as a Single of String, and the add and
 * update payloads are loose maps sent as the request body.
 */
package com.milanor.launchpad.network.client

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FavoriteClient {
    @GET("v1/m/favorites")
    fun getFavorites(): Single<List<Long>>

    @POST("v1/m/favorites")
    fun addFavorite(@Body addFavoritePayload: Map<String, @JvmSuppressWildcards Any>): Single<String>

    @DELETE("v1/m/favorites/{appId}")
    fun removeFavorite(@Path("appId") appId: Long): Single<String>

    @PUT("v1/m/favorites")
    fun updateFavorites(@Body updateFavoritesPayload: Map<String, @JvmSuppressWildcards Any>): Single<String>
}
