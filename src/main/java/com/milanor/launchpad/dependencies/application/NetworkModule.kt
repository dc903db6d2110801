/*
 * Holds the Retrofit client builders for the app's HTTP services: each provide function takes the
 * OkHttpClient and CallAdapter.Factory, and all but one also a GsonConverterFactory, then hands
 * them with a fixed base URL to the private create helper. That helper builds a Retrofit instance
 * and returns the requested service interface, so every call makes a new Retrofit object and the
 * clients share only what the passed-in OkHttpClient carries.
 */
package com.milanor.launchpad.dependencies.application

import androidx.compose.runtime.internal.StabilityInferred
import com.milanor.authentication.network.client.AdfsClient
import com.milanor.authentication.network.client.TmsProfileManagerClient
import com.milanor.launchpad.network.client.AnalyticsClient
import com.milanor.launchpad.network.client.BackpackClient
import com.milanor.launchpad.network.client.FeedbackClient
import com.milanor.launchpad.network.client.FirebaseClient
import com.milanor.launchpad.network.client.TmsFilesConfigClient
import dagger.Module
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@StabilityInferred(parameters = 0)
class NetworkModule {

  fun provideAdfsClient(okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory, gsonConverterFactory: GsonConverterFactory): AdfsClient =
      create("https://tenant-management-service.provider.example/", okhttpClient, callAdapterFactory, gsonConverterFactory)

  /**
   * Unlike the others, this function ignores any injected Gson converter and builds a default
   * GsonConverterFactory, so Gson settings such as null serialization or date formats do not reach
   * AnalyticsClient.
   */
  fun provideAnalyticsClient(okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory): AnalyticsClient =
      create("https://analytics-log.example/", okhttpClient, callAdapterFactory, GsonConverterFactory.create())

  fun provideBackpackClient(okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory, gsonConverterFactory: GsonConverterFactory): BackpackClient =
      create("https://backpack-application.example/", okhttpClient, callAdapterFactory, gsonConverterFactory)

  fun provideFeedbackClient(okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory, gsonConverterFactory: GsonConverterFactory): FeedbackClient =
      create("https://cloud-functions.example/", okhttpClient, callAdapterFactory, gsonConverterFactory)

  /**
   * FeedbackClient and FirebaseClient share a base URL but get separate Retrofit instances, each
   * bound to its own interface.
   */
  fun provideFirebaseClient(okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory, gsonConverterFactory: GsonConverterFactory): FirebaseClient =
      create("https://cloud-functions.example/", okhttpClient, callAdapterFactory, gsonConverterFactory)

  fun provideTmsFilesConfigClient(okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory, gsonConverterFactory: GsonConverterFactory): TmsFilesConfigClient =
      create("https://my-files.apis.example/", okhttpClient, callAdapterFactory, gsonConverterFactory)

  fun provideTmsProfileManagerClient(okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory, gsonConverterFactory: GsonConverterFactory): TmsProfileManagerClient =
      create("https://tenant-management-service.example/", okhttpClient, callAdapterFactory, gsonConverterFactory)

  /**
   * The function is inline with a reified T so that T::class.java exists at runtime for
   * Retrofit.create, which needs a Java interface and throws IllegalArgumentException otherwise.
   * Retrofit also rejects a base URL whose path does not end in a slash, which each URL passed
   * here satisfies.
   */
  private inline fun <reified T> create(baseUrl: String, okhttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory, gsonConverterFactory: GsonConverterFactory): T =
      Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(okhttpClient)
          .addCallAdapterFactory(callAdapterFactory)
          .addConverterFactory(gsonConverterFactory)
          .build()
          .create(T::class.java)

  companion object
}
