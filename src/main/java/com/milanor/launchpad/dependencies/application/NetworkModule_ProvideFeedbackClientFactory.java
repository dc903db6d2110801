/*
 * Feeds Dagger a FeedbackClient by calling NetworkModule.provideFeedbackClient with an
 * OkHttpClient, a Retrofit CallAdapter.Factory and a GsonConverterFactory. The three inputs come
 * from separate injected providers that the factory holds alongside the module. Nothing is
 * resolved until get(), which fetches all three on each call before the static
 * provideFeedbackClient runs.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.FeedbackClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideFeedbackClientFactory implements Factory<FeedbackClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * The constructor only stores references; a null provider passed here fails later, when get()
   * calls it.
   */
  public NetworkModule_ProvideFeedbackClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  public static NetworkModule_ProvideFeedbackClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideFeedbackClientFactory(module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static FeedbackClient provideFeedbackClient(NetworkModule instance,
      OkHttpClient okhttpClient, CallAdapter.Factory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // The module method must return a client; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideFeedbackClient(okhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackClient get() {
    // Inputs are fetched left to right, so the OkHttpClient provider runs before the call adapter
    // and converter providers.
    return provideFeedbackClient(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }
}
