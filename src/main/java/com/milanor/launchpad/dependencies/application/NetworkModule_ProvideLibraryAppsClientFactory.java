/*
 * Produces the LibraryClient service through the same steps as the icon factory and on the same
 * base address. It reads the three providers, checks the module, client and adapter, makes a
 * builder from the converter and address, sets the client, then builds and creates the service.
 * Each get() runs all of this again.
 */
package com.milanor.launchpad.dependencies.application;

import androidx.datastore.preferences.protobuf.RetrofitServiceSteps;

import com.milanor.launchpad.network.client.LibraryClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideLibraryAppsClientFactory implements Factory<LibraryClient> {
  public final NetworkModule networkModule;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<CallAdapter.Factory> adapterProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Arguments arrive as Dagger's internal Provider, a subtype of javax.inject.Provider, so they
   * fit the fields unchanged.
   */
  public NetworkModule_ProvideLibraryAppsClientFactory(NetworkModule networkModule,
      dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
      dagger.internal.Provider<CallAdapter.Factory> adapterProvider,
      dagger.internal.Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterProvider = adapterProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public LibraryClient get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    CallAdapter.Factory adapter = adapterProvider.get();
    // All three providers are read before the check helper runs, so a provider that fails stops
    // the call before any builder exists.
    GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    RetrofitServiceSteps.checkNotNullParameters(networkModule, okHttpClient, "okHttpClient", adapter, "adapter");
    Retrofit.Builder builder = RetrofitServiceSteps.newRetrofitBuilder(gsonConverterFactory, "gsonConverterFactory", "https://nodeapi.example/");
    // The injected client is attached as it is, without the separate cookie jar that the TmsAuth
    // factory adds.
    builder.client(okHttpClient);
    return (LibraryClient) RetrofitServiceSteps.buildAndCreate(builder, adapter, gsonConverterFactory, LibraryClient.class, "create(...)");
  }
}
