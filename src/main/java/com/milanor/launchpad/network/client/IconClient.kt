/*
 * Fetches one page of app icons, with paging and search passed as query parameters.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.apps.AppIconsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface IconClient {

    /**
     * Retrofit leaves a null searchString out of the query string entirely.
     */
    @GET("icons")
    fun getAppIcons(
        @Query("page") pageId: Int,
        @Query("rows") rows: Int,
        @Query("searchstring") searchString: String?
    ): Single<AppIconsResponse>
}
