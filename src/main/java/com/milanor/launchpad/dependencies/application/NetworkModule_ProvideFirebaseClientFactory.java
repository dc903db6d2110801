/*
 * Lets Dagger obtain a FirebaseClient. get() draws an OkHttpClient, a Retrofit CallAdapter.Factory
 * and a GsonConverterFactory from their providers and passes them, with the module, to the static
 * provideFirebaseClient, which calls NetworkModule.provideFirebaseClient. No instance is cached
 * here, so repeated get() calls repeat the provider lookups and the module call.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.FirebaseClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideFirebaseClientFactory implements Factory<FirebaseClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideFirebaseClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  public static NetworkModule_ProvideFirebaseClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // Same as the public constructor; storing the providers does not invoke them.
    return new NetworkModule_ProvideFirebaseClientFactory(module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static FirebaseClient provideFirebaseClient(NetworkModule instance,
      OkHttpClient okhttpClient, CallAdapter.Factory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // checkNotNull stops a null FirebaseClient from the module with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideFirebaseClient(okhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseClient get() {
    // The three providers are invoked in parameter order before the module method sees any of the
    // values.
    return provideFirebaseClient(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }
}
