/*
 * Searches schools and fetches one district by its numeric tenant id.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.model.response.DistrictResponse
import com.milanor.authentication.network.model.response.SchoolsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SchoolClient {

  /**
   * All three values are nullable and Retrofit omits a null query parameter, so a search can send
   * a term, coordinates, both or neither.
   */
  @GET("v1/schoolFinder/search")
  fun searchSchools(@Query("searchTerm") searchTerm: String?, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?): Single<SchoolsResponse>

  @GET("v1/schoolFinder/tenants/{tenantId}")
  fun getDistrict(@Path("tenantId") tenantId: Int): Single<DistrictResponse>

}
