/*
 * Creates the AdfsClient binding for Dagger from three injected inputs: an OkHttpClient, a
 * Retrofit CallAdapter.Factory and a GsonConverterFactory, all passed to
 * NetworkModule.provideAdfsClient. The factory only stores the module and the three providers.
 * get() resolves each provider on every call and forwards the values through the static
 * provideAdfsClient, which can also be invoked directly with ready-made arguments.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.authentication.network.client.AdfsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideAdfsClientFactory implements Factory<AdfsClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideAdfsClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  public static NetworkModule_ProvideAdfsClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // create and the public constructor do the same thing. Neither checks its arguments for null,
    // so a missing provider surfaces only when get() runs.
    return new NetworkModule_ProvideAdfsClientFactory(module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static AdfsClient provideAdfsClient(NetworkModule instance, OkHttpClient okhttpClient,
      CallAdapter.Factory callAdapterFactory, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.provideAdfsClient(okhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdfsClient get() {
    // The providers are called left to right, before the module method runs: OkHttpClient first,
    // then the call adapter factory, then the converter factory.
    return provideAdfsClient(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }
}
