/*
 * Fetches release notes as a list of strings for a version path segment and an api query number.
 */
package com.milanor.authentication.network.client

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseNotesClient {

  @GET("notes/{version}")
  @Headers("apikey: YOUR_RELEASE_NOTES_API_KEY")
  fun getReleaseNotes(@Path("version") version: Int, @Query("api") api: Int): Single<List<String>>

}
