/*
 * Creates the AnalyticsLogClient service the same way as the analytics-data factory but against
 * its own base URL: providers supply the OkHttpClient and call adapter, a null-serializing Gson
 * backs the converter, and Retrofit turns the interface into a working client on every get().
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.launchpad.network.client.AnalyticsLogClient
import com.google.gson.GsonBuilder
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideAnalyticsLogClientFactory(
    @JvmField val module: NetworkModule,
    okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
    callAdapterFactoryProvider: dagger.internal.Provider<CallAdapter.Factory>
) : Factory<AnalyticsLogClient> {
  @JvmField val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
  @JvmField val callAdapterFactoryProvider: Provider<CallAdapter.Factory> = callAdapterFactoryProvider

  override fun get(): AnalyticsLogClient {
    val okHttpClient = okHttpClientProvider.get()
    val callAdapterFactory = callAdapterFactoryProvider.get()
    // For an object with two fields where one is null, Gson writes one key without this setting
    // and two keys, one of them null, with it.
    val gson = GsonBuilder()
        .serializeNulls()
        .create()

    val retrofit = Retrofit.Builder()
        .baseUrl("https://analytics-log.vendor.example/")
        .client(okHttpClient)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    // Retrofit.create requires AnalyticsLogClient to be an interface and returns a proxy whose
    // calls go through okHttpClient and the given call adapter.
    return retrofit.create(AnalyticsLogClient::class.java)
  }
}
