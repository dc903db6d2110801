/*
 * Supplies Dagger with a TmsProfileManagerClient made by
 * NetworkModule.provideTmsProfileManagerClient from an OkHttpClient, a Retrofit
 * CallAdapter.Factory and a GsonConverterFactory. Each input has its own provider, stored with the
 * module when the factory is built. get() resolves all three on every call and delegates to the
 * static provideTmsProfileManagerClient, so this class keeps no client.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.authentication.network.client.TmsProfileManagerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideTmsProfileManagerClientFactory implements Factory<TmsProfileManagerClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideTmsProfileManagerClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  public static NetworkModule_ProvideTmsProfileManagerClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // This is the static twin of the public constructor. It only wraps the module and providers,
    // and a null provider shows up as an exception in get().
    return new NetworkModule_ProvideTmsProfileManagerClientFactory(module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static TmsProfileManagerClient provideTmsProfileManagerClient(NetworkModule instance,
      OkHttpClient okhttpClient, CallAdapter.Factory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // A null client from the module is refused with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.provideTmsProfileManagerClient(okhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TmsProfileManagerClient get() {
    // The OkHttpClient provider runs first, then the call adapter and converter providers,
    // matching the module's parameter order.
    return provideTmsProfileManagerClient(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }
}
