/*
 * Stores, reads and removes a user's token for each of four cloud drive providers, and reads which
 * file services are set up. Each provider has a GET that returns its token model, a PUT that sends
 * its credentials as HTTP headers with no body, and a DELETE, all relative to the client's base
 * URL. Reads emit a parsed body through Single, while saves and deletes only signal success or
 * error through Completable.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.config.FilesConfigResponse
import com.milanor.launchpad.model.drive.box.BoxTokenResponse
import com.milanor.launchpad.model.drive.dropbox.DropboxTokenResponse
import com.milanor.launchpad.model.drive.google.GoogleTokenResponse
import com.milanor.launchpad.model.drive.onedrive.OneDriveTokenResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

interface FilesConfigClient {

    @GET("auth/android/google")
    fun getGoogleToken(): Single<GoogleTokenResponse>

    @GET("auth/android/skydrive")
    fun getOneDriveToken(): Single<OneDriveTokenResponse>

    @DELETE("auth/android/skydrive")
    fun deleteOneDriveToken(): Completable

    /**
     * Retrofit sends the fixed header from this annotation together with the two per-call headers
     * below.
     */
    @Headers("googleid: ")
    @PUT("auth/android/google")
    fun saveGoogleToken(
        @Header("refreshtoken") refreshToken: String,
        @Header("accesstoken") accessToken: String,
    ): Completable

    @PUT("auth/android/box")
    fun saveBoxToken(
        @Header("boxid") boxId: String,
        @Header("accesstoken") accessToken: String,
    ): Completable

    @GET("auth/android/box")
    fun getBoxToken(): Single<BoxTokenResponse>

    @Headers("dropboxid: 0")
    @PUT("auth/android/dropbox")
    fun saveDropboxToken(
        @Header("accesstoken") accessToken: String,
    ): Completable

    @DELETE("auth/android/google")
    fun deleteGoogleToken(): Completable

    @GET("auth/android/dropbox")
    fun getDropboxToken(): Single<DropboxTokenResponse>

    /**
     * Only the live ID varies per call; the refreshtoken header is fixed by the annotation, so
     * this PUT never carries a refresh token from the caller.
     */
    @Headers("refreshtoken: ")
    @PUT("auth/android/skydrive")
    fun saveOneDriveLiveId(
        @Header("liveid") liveId: String,
    ): Completable

    @DELETE("auth/android/dropbox")
    fun deleteDropboxToken(): Completable

    @GET("myfiles/services")
    fun getFilesConfig(): Single<FilesConfigResponse>

    @DELETE("auth/android/box")
    fun deleteBoxToken(): Completable

}
