/*
 * Fetches login settings with a static apikey header, putting the value passed as buildingName
 * into the settingsCode path segment.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.model.response.LoginConfigResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface LoginSettingsClient {

  @Headers("apikey:YOUR_API_KEY")
  @GET("customurl/settings/{settingsCode}")
  fun getLoginSettings(@Path("settingsCode") buildingName: String): Single<LoginConfigResponse>

}
