/*
 * Builds the OkHttpClient used by the Retrofit clients: a disk cache under the app's cache
 * directory plus three application interceptors, one of which receives the IUserRepository. Each
 * get() creates a new client and a new Cache object.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.milanor.authentication.repository.IUserRepository
import com.milanor.launchpad.network.HttpAuthorizationInterceptor
import com.milanor.launchpad.network.HttpUnauthorizedInterceptor
import com.milanor.launchpad.network.ServerOverrideInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.io.File
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideOkHttpClientFactory(
    @JvmField val module: NetworkModule,
    contextProvider: dagger.internal.Provider<Context>,
    userRepositoryProvider: dagger.internal.Provider<IUserRepository>
) : Factory<OkHttpClient> {
  @JvmField val contextProvider: Provider<Context> = contextProvider
  @JvmField val userRepositoryProvider: Provider<IUserRepository> = userRepositoryProvider

  override fun get(): OkHttpClient {
    val context = contextProvider.get()
    val userRepository = userRepositoryProvider.get()
    return OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "http-cache"), 10L * 1024 * 1024))
        .addInterceptor(HttpAuthorizationInterceptor(userRepository))
        .addInterceptor(HttpUnauthorizedInterceptor())
        .addInterceptor(ServerOverrideInterceptor())
        .build()
  }
}
