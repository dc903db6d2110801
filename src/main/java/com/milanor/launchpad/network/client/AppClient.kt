/*
 * Declares the Retrofit calls for the user's apps, app folders, auto-launch, SSO extension data,
 * issue reports and two-factor codes. Relative paths resolve against the Retrofit base URL, while
 * getApps names an absolute URL that replaces it.
 */
package com.milanor.launchpad.network.client

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.apps.AppFolder
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.AppResponse
import com.milanor.launchpad.model.apps.AutoLaunchResponse
import com.milanor.launchpad.model.sso.SsoExtension

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The `AppClient` interface includes the Retrofit REST calls required by the application
 * to interact with the Launchpad service.
 *
 *
 * Calls are made upon subscription. Retrofit returns an RxJava Single or Completable and returns
 * Interceptor and network errors as a Throwable.
 */
interface AppClient {
    @GET("extensions/sso/{appId}")
    fun getSsoExtension(@Path("appId") appId: Long): Single<SsoExtension>

    @GET("https://applications.apis.example/v1/m/v3/applications")
    fun getApps(): Single<List<AppModel>>

    @GET("application/appdata/{appId}")
    fun getAppData(@Path("appId") appId: Long): Single<AppResponse>

    @FormUrlEncoded
    @POST("applications/folders")
    fun createFolder(@Field("name") name: String, @Field("color") color: String): Single<AppFolder>

    @FormUrlEncoded
    @PUT("applications/folders/{folderId}")
    fun updateFolder(@Path("folderId") folderId: Long,
                     @Field("name") name: String, @Field("color") color: String): Single<BaseResponse>

    /**
     * Folder ids are Long here and are placed in the path, as in updateFolder.
     */
    @DELETE("applications/folders/{folderId}")
    fun deleteFolder(@Path("folderId") folderId: Long): Completable

    @PUT("applications/addapptofolders/?b304=1485511535122")
    fun addAppsToFolders(@Body appsPayload: Map<String, @JvmSuppressWildcards Any>): Completable

    @PUT("applications/{appId}/moveapptoroot")
    fun moveAppToRoot(@Path("appId") appId: Long): Completable

    /**
     * Enabling and disabling auto-launch share one path and differ only in PUT versus DELETE, and
     * both return an AutoLaunchResponse.
     */
    @PUT("applications/{appId}/applaunch")
    fun enableAutoLaunch(@Path("appId") appId: Long): Single<AutoLaunchResponse>

    @DELETE("applications/{appId}/applaunch")
    fun disableAutoLaunch(@Path("appId") appId: Long): Single<AutoLaunchResponse>

    /**
     * The app id goes in the form field Id, and url[] uses bracket array notation even though one
     * url string is sent.
     */
    @FormUrlEncoded
    @PUT("myapps/updateapp")
    fun updateApp(@Field("Id") appId: Long,
                  @Field("name") appName: String, @Field("url[]") appUrl: String, @Field("icon") appIcon: String): Single<BaseResponse>

    @DELETE("applications/{appId}/deleteapplication")
    fun deleteApp(@Path("appId") appId: Long): Completable

    @POST("myapps/addnewapp")
    fun addNewApp(@Body addNewAppPayload: Map<String, @JvmSuppressWildcards Any>): Single<BaseResponse>

    @POST("application/sendissuereport")
    fun sendIssueReport(@Body reportIssuePayload: Map<String, @JvmSuppressWildcards Any>): Completable

    /**
     * The code is sent as a form field, and the outcome comes back as a BaseResponse rather than
     * as an error.
     */
    @FormUrlEncoded
    @POST("application/twofactor")
    fun sendTwoFactorCode(@Field("code") code: String): Single<BaseResponse>
}
