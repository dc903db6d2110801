/*
 * Builds NotificationsClient against the same base URL as the note client but with a separate Gson
 * whose Date format uses weekday and month names. Keeping a dedicated Gson per client lets each
 * service use its own date layout even though both share the host; the OkHttpClient and call
 * adapter come from providers on each get().
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.launchpad.network.client.NotificationsClient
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
class NetworkModule_ProvideNotificationsClientFactory(
    @JvmField val module: NetworkModule,
    okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
    callAdapterFactoryProvider: dagger.internal.Provider<CallAdapter.Factory>
) : Factory<NotificationsClient> {
  @JvmField val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
  @JvmField val callAdapterFactoryProvider: Provider<CallAdapter.Factory> = callAdapterFactoryProvider

  override fun get(): NotificationsClient {
    val okHttpClient = okHttpClientProvider.get()
    val callAdapterFactory = callAdapterFactoryProvider.get()
    // The pattern gives abbreviated weekday, abbreviated month name, two-digit day, four-digit
    // year, 24-hour time and a numeric offset; unlike the note client's all-numeric pattern, its
    // day and month parts are text.
    val gson = GsonBuilder()
        .setDateFormat("EEE MMM dd yyyy HH:mm:ssZ")
        .create()

    val retrofit = Retrofit.Builder()
        .baseUrl("https://nodeapi.vendor.example/")
        .client(okHttpClient)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    return retrofit.create(NotificationsClient::class.java)
  }
}
