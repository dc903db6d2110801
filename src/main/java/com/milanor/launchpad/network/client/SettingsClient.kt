/*
 * Fetches three groups of settings and deletes sessions; two of these endpoints use full URLs,
 * which replace the base URL.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.user.DesktopSettings
import com.milanor.launchpad.model.user.GeneralSettings
import com.milanor.launchpad.model.user.MyClassesSettings

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header

interface SettingsClient {

    @GET("https://myapps.apis.edu-portal.example/v1/m/myClassesEnabled")
    fun getMyClassesSettings(): Single<MyClassesSettings>

    @GET("user/generalsettings")
    fun getGeneralSettings(): Single<GeneralSettings>

    /**
     * The caller supplies the Authorization header value on each call; the annotation does not add
     * it.
     */
    @DELETE("https://tenant-management-service.edu-portal.example/myInfo/v3p1/mySessions")
    fun deleteSessions(@Header("Authorization") auth: String): Completable

    @GET("user/desktopsettings")
    fun getDesktopSettings(): Single<DesktopSettings>
}
