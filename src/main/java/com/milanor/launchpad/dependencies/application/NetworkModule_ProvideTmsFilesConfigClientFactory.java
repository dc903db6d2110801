/*
 * Produces a TmsFilesConfigClient for Dagger from NetworkModule.provideTmsFilesConfigClient, given
 * an OkHttpClient, a Retrofit CallAdapter.Factory and a GsonConverterFactory that each come from
 * an injected provider. The factory holds the module and the three providers and nothing else.
 * Every get() resolves all three anew and routes them through the static
 * provideTmsFilesConfigClient, which callers with ready values can use without building a factory.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.TmsFilesConfigClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideTmsFilesConfigClientFactory implements Factory<TmsFilesConfigClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * References are only stored here, and no provider runs until get().
   */
  public NetworkModule_ProvideTmsFilesConfigClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  public static NetworkModule_ProvideTmsFilesConfigClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideTmsFilesConfigClientFactory(module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static TmsFilesConfigClient provideTmsFilesConfigClient(NetworkModule instance,
      OkHttpClient okhttpClient, CallAdapter.Factory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTmsFilesConfigClient(okhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TmsFilesConfigClient get() {
    // Providers are called in the order the module method declares its parameters.
    return provideTmsFilesConfigClient(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }
}
