/*
 * Posts a login for the settings code in the path and completes with no body.
 */
package com.milanor.launchpad.network.client

import io.reactivex.Completable

import retrofit2.http.POST
import retrofit2.http.Path

interface FirebaseClient {

    @POST("login/{settingsCode}")
    fun login(@Path("settingsCode") settingsCode: String): Completable
}
