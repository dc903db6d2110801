/*
 * Dagger factory that builds the AdfsClient Retrofit service. get() reads an OkHttp client, a call
 * adapter factory and a Gson converter factory from its providers. It passes the module, client
 * and adapter to a null check, then builds against a base URL fixed in this code. Last, it
 * attaches the client and creates the interface with the adapter.
 */
package com.milanor.launchpad.dependencies.application;

import androidx.datastore.preferences.protobuf.SharedSteps;

import com.milanor.authentication.network.client.AdfsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAdfsClientFactory implements Factory<AdfsClient> {
  /**
   * Read only by the null check in get(), never called.
   */
  public final NetworkModule module;

  public final Provider okHttpClientProvider;

  public final Provider adapterFactoryProvider;

  public final Provider gsonConverterFactoryProvider;

  public NetworkModule_ProvidesAdfsClientFactory(NetworkModule module,
      dagger.internal.Provider okHttpClientProvider,
      dagger.internal.Provider adapterFactoryProvider,
      dagger.internal.Provider gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public final AdfsClient get() {
    // Providers are read before the null check, so an exception thrown inside one of them comes
    // first.
    OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider.get();
    CallAdapter.Factory adapter = (CallAdapter.Factory) adapterFactoryProvider.get();
    GsonConverterFactory gsonConverterFactory = (GsonConverterFactory) gsonConverterFactoryProvider.get();
    SharedSteps.checkNotNullParameters(module, okHttpClient, "okHttpClient", adapter, "adapter");
    // This host differs from the settings client's, so the two services share client, converter
    // and adapter setup but not a base URL.
    Retrofit.Builder builder = SharedSteps.newRetrofitBuilder(gsonConverterFactory, "gsonConverterFactory",
        "https://tenant-management-service.provider.example/");
    builder.client(okHttpClient);
    // No instance is cached here, so sharing one AdfsClient depends on the component's scoping.
    return (AdfsClient) SharedSteps.buildAndCreate(builder, adapter, gsonConverterFactory, AdfsClient.class, "create(...)");
  }
}
