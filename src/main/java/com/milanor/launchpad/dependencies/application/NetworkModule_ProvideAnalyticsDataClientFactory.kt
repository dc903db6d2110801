/*
 * Builds the AnalyticsDataClient Retrofit service with its own Gson instance: get() takes the
 * OkHttpClient and CallAdapter.Factory from providers, configures Gson to write nulls, and creates
 * a Retrofit instance over the fixed base URL. Each get() repeats all of this and yields a new
 * client.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.launchpad.network.client.AnalyticsDataClient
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
class NetworkModule_ProvideAnalyticsDataClientFactory(
    @JvmField val module: NetworkModule,
    okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
    callAdapterFactoryProvider: dagger.internal.Provider<CallAdapter.Factory>
) : Factory<AnalyticsDataClient> {
  @JvmField val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
  @JvmField val callAdapterFactoryProvider: Provider<CallAdapter.Factory> = callAdapterFactoryProvider

  override fun get(): AnalyticsDataClient {
    val okHttpClient = okHttpClientProvider.get()
    val callAdapterFactory = callAdapterFactoryProvider.get()
    // serializeNulls makes Gson write null fields instead of dropping them: a body object whose
    // field status is null becomes {"status":null} rather than {}.
    val gson = GsonBuilder()
        .serializeNulls()
        .create()

    val retrofit = Retrofit.Builder()
        .baseUrl("https://analytics-data.vendor.example/")
        .client(okHttpClient)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    return retrofit.create(AnalyticsDataClient::class.java)
  }
}
