/*
 * Provides Dagger with a BackpackClient built by NetworkModule.provideBackpackClient from an
 * OkHttpClient, a Retrofit CallAdapter.Factory and a GsonConverterFactory, each drawn from its own
 * injected provider. The factory keeps just the module and the providers and stores no client.
 * Every get() resolves all three inputs again and calls the module through the static
 * provideBackpackClient.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.BackpackClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideBackpackClientFactory implements Factory<BackpackClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideBackpackClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * This static entry is equivalent to the constructor. The providers are only stored, not called,
   * so building the factory resolves nothing.
   */
  public static NetworkModule_ProvideBackpackClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideBackpackClientFactory(module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static BackpackClient provideBackpackClient(NetworkModule instance,
      OkHttpClient okhttpClient, CallAdapter.Factory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // A null BackpackClient from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideBackpackClient(okhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BackpackClient get() {
    // Provider order matches the module method's parameters: HTTP client, call adapter factory,
    // converter factory.
    return provideBackpackClient(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }
}
