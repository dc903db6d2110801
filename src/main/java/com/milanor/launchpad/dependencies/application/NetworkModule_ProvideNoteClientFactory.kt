/*
 * Builds the NoteClient Retrofit service with a Gson that writes java.util.Date values in one
 * fixed numeric pattern. get() draws the OkHttpClient and call adapter from providers, builds that
 * Gson, and wires all three into a new Retrofit instance on each call.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.launchpad.network.client.NoteClient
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
class NetworkModule_ProvideNoteClientFactory(
    @JvmField val module: NetworkModule,
    okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
    callAdapterFactoryProvider: dagger.internal.Provider<CallAdapter.Factory>
) : Factory<NoteClient> {
  @JvmField val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
  @JvmField val callAdapterFactoryProvider: Provider<CallAdapter.Factory> = callAdapterFactoryProvider

  override fun get(): NoteClient {
    val okHttpClient = okHttpClientProvider.get()
    val callAdapterFactory = callAdapterFactoryProvider.get()
    // Date fields are written as year-month-day, a literal T, 24-hour time to the second, and a Z
    // offset such as +0100 with no colon.
    val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()

    val retrofit = Retrofit.Builder()
        .baseUrl("https://nodeapi.vendor.example/")
        .client(okHttpClient)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    return retrofit.create(NoteClient::class.java)
  }
}
