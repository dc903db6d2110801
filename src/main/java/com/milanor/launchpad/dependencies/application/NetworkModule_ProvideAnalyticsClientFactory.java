/*
 * Supplies Dagger with an AnalyticsClient made by NetworkModule.provideAnalyticsClient from an
 * OkHttpClient and a Retrofit CallAdapter.Factory. Unlike the neighbouring network client
 * factories, it takes no GsonConverterFactory. get() resolves both providers on every call and
 * passes the values, with the module, to the static provideAnalyticsClient.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.AnalyticsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideAnalyticsClientFactory implements Factory<AnalyticsClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideAnalyticsClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  public static NetworkModule_ProvideAnalyticsClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideAnalyticsClientFactory(module, okHttpClientProvider, callAdapterFactoryProvider);
  }

  public static AnalyticsClient provideAnalyticsClient(NetworkModule instance,
      OkHttpClient okhttpClient, CallAdapter.Factory callAdapterFactory) {
    // checkNotNull raises a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsClient(okhttpClient, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsClient get() {
    // Arguments are resolved in order: OkHttpClient first, then the call adapter factory.
    return provideAnalyticsClient(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }
}
