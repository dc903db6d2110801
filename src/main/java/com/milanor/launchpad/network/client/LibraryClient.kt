/*
 * Reads the app library dashboard, assigns or unassigns a single app by ID, and runs two searches
 * over the user's apps. Reads emit a parsed response through Single, while assign and unassign
 * only report success or error.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.apps.LibrariesResponse
import com.milanor.launchpad.model.apps.LibraryAppResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LibraryClient {

    @GET("applibrary/dashboard")
    fun getLibraryDashboard(): Single<LibrariesResponse>

    /**
     * Because the annotation holds a full URL, Retrofit ignores the base URL here, and the same
     * holds for assignApp.
     */
    @DELETE("https://applications.apis.edu-portal.example/v1/m/applibrary/unassignApp/{appId}")
    fun unassignApp(@Path("appId") appId: Long): Completable

    @POST("https://applications.apis.edu-portal.example/v1/m/applibrary/assignApp/{appId}")
    fun assignApp(@Path("appId") appId: Long): Completable

    @GET("v1/resourcelibrary?mode=myapps&category_id=0&subject_id=0")
    fun getMyApps(
        @Query("currtab") currTab: Int,
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("filterdate") filterDate: String,
        @Query("search") search: String,
    ): Single<LibraryAppResponse>

    @GET("v1/resourcelibrary?mode=myapps&searchtype=allenterprise")
    fun getAllEnterpriseApps(
        @Query("filterdate") filterDate: String,
        @Query("search") search: String,
    ): Single<LibraryAppResponse>
}
