/*
 * Manages password lockers keyed by an app's internal ID: reading, updating and deleting a stored
 * locker, listing apps that have lockers, and handling extension credentials addressed by both app
 * ID and auth ID. Updates send the model as a JSON body. Extension lockers are read in offset and
 * limit pages from a full URL that replaces the base URL.
 */
package com.milanor.launchpad.network.client

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.ExtensionLockersResponse
import com.milanor.launchpad.model.user.Locker
import com.milanor.launchpad.model.user.LockerAppsResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PasswordLockerClient {

    /**
     * The parameter is named internalId, but it fills the appId path segment, as in every method
     * here that takes an app.
     */
    @GET("user/editpasswordlocker/{appId}")
    fun getLocker(@Path("appId") internalId: Int): Single<Locker>

    @DELETE("extensions/sso/{appId}/auth/{authId}")
    fun deleteExtensionAuth(@Path("appId") internalId: Int, @Path("authId") authId: Int): Completable

    @PUT("user/editpasswordlocker/{appId}")
    fun updateLocker(
        @Path("appId") internalId: Int,
        @Body locker: Locker
    ): Completable

    @GET("user/passwordlocker")
    fun getLockerApps(): Single<LockerAppsResponse>

    /**
     * Unlike updateLocker, this call emits the parsed BaseResponse rather than bare completion, so
     * callers can read the server's reply.
     */
    @PUT("extensions/sso/{appId}/auth/{authId}")
    fun updateExtensionLocker(
        @Path("appId") internalId: Int,
        @Path("authId") authId: Int,
        @Body payload: ExtensionLocker
    ): Single<BaseResponse>

    @DELETE("user/passwordlocker/{appId}")
    fun deleteLocker(@Path("appId") internalId: Int): Completable

    @GET("https://applications.apis.edu-portal.example/v1/m/apps/{appId}/passwordLockers/extensions")
    fun getExtensionLockers(
        @Path("appId") internalId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ExtensionLockersResponse>
}
