/*
 * Dagger factory that builds the SettingsClient Retrofit service. get() reads an OkHttp client, a
 * call adapter factory and a Gson converter factory from its three providers. It passes the module
 * and the first two inputs to a null check, then starts a Retrofit builder with the converter and
 * a base URL fixed in this code. Last, it attaches the client and creates the service interface
 * with the adapter.
 */
package com.milanor.launchpad.dependencies.application;

import androidx.datastore.preferences.protobuf.SharedSteps;

import com.milanor.launchpad.network.client.SettingsClient;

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
public final class NetworkModule_ProvideUserSettingsClientFactory implements Factory<SettingsClient> {
  /**
   * Only passed to the null check in get(); no module method is called here.
   */
  public final NetworkModule module;

  public final Provider okHttpClientProvider;

  public final Provider adapterFactoryProvider;

  public final Provider gsonConverterFactoryProvider;

  public NetworkModule_ProvideUserSettingsClientFactory(NetworkModule module,
      dagger.internal.Provider okHttpClientProvider,
      dagger.internal.Provider adapterFactoryProvider,
      dagger.internal.Provider gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public final SettingsClient get() {
    // All three providers are read before any check, so a failure inside a provider surfaces
    // before the null check.
    OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider.get();
    CallAdapter.Factory adapter = (CallAdapter.Factory) adapterFactoryProvider.get();
    GsonConverterFactory gsonConverterFactory = (GsonConverterFactory) gsonConverterFactoryProvider.get();
    SharedSteps.checkNotNullParameters(module, okHttpClient, "okHttpClient", adapter, "adapter");
    // The base URL is a literal here, so moving this client to another host means editing this
    // line.
    Retrofit.Builder builder = SharedSteps.newRetrofitBuilder(gsonConverterFactory, "gsonConverterFactory", "https://nodeapi.provider.example/");
    builder.client(okHttpClient);
    // The factory keeps no reference to the result, so whether callers share one client depends on
    // how the component scopes this binding.
    return (SettingsClient) SharedSteps.buildAndCreate(builder, adapter, gsonConverterFactory, SettingsClient.class, "create(...)");
  }
}
