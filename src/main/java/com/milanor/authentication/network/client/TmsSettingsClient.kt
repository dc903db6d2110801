/*
 * Declares Retrofit calls that look up a user from a QR payload or image data, and that fetch TMS
 * configuration. Both lookups post to absolute URLs with a static apikey header and return
 * TmsQrSettingsResponse.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.model.TmsImagePayload
import com.milanor.authentication.network.model.TmsQrPayload
import com.milanor.authentication.network.model.response.TmsConfig
import com.milanor.authentication.network.model.response.TmsQrSettingsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TmsSettingsClient {

  @Headers("apikey:YOUR_API_KEY")
  @POST("https://nodeapi.example/userbyqrcode")
  fun getUserByQrCode(@Body qrPayload: TmsQrPayload): Single<TmsQrSettingsResponse>

  @Headers("apikey:YOUR_API_KEY")
  @POST("https://nodeapi.example/external/signin/getusertype")
  fun getUserType(@Body imageData: TmsImagePayload): Single<TmsQrSettingsResponse>

  /**
   * Both parameters default to null and Retrofit omits null queries, so a call can send code,
   * buildingId, both or neither.
   */
  @GET("login/v2p1/useTMS")
  fun getTmsConfig(@Query("code") buildingName: String? = null, @Query("buildingId") buildingId: Int? = null): Single<TmsConfig>

  companion object

}
