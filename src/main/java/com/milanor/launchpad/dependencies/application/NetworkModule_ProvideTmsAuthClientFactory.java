/*
 * Builds the TmsAuthClient service on the base address shared with the profile manager,
 * TmsPassword and TmsSettings factories. Unlike them, it does not attach the injected HTTP client
 * directly. It derives a second client whose cookie jar is a WebkitCookieJar given a one-entry
 * list, and hands that client to the builder. Only this service uses that jar, and every get()
 * makes a new derived client.
 */
package com.milanor.launchpad.dependencies.application;

import androidx.datastore.preferences.protobuf.RetrofitServiceSteps;

import com.milanor.authentication.network.client.TmsAuthClient;
import com.milanor.launchpad.cookie.WebkitCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideTmsAuthClientFactory implements Factory<TmsAuthClient> {
  public final NetworkModule networkModule;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<CallAdapter.Factory> adapterProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideTmsAuthClientFactory(NetworkModule networkModule,
      dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
      dagger.internal.Provider<CallAdapter.Factory> adapterProvider,
      dagger.internal.Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterProvider = adapterProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public TmsAuthClient get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    CallAdapter.Factory adapter = adapterProvider.get();
    GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    // The injected client is checked before newBuilder is called on it below.
    RetrofitServiceSteps.checkNotNullParameters(networkModule, okHttpClient, "okHttpClient", adapter, "adapter");
    Retrofit.Builder builder = RetrofitServiceSteps.newRetrofitBuilder(gsonConverterFactory, "gsonConverterFactory",
        "https://tenant-management-service.example/");
    // Derived client that shares the WebView's cookies for the auth host
    OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
    // Per OkHttp, newBuilder copies the injected client's settings, and the built client shares
    // its connection pool and dispatcher. Setting the jar replaces the inherited one on the copy
    // only and leaves the injected client unchanged.
    clientBuilder.cookieJar(new WebkitCookieJar(CollectionsKt.listOf("https://auth.apis.example/")));
    // The jar must be set before build(), since a built OkHttpClient cannot be changed afterwards.
    builder.client(clientBuilder.build());
    // The result is cast to TmsAuthClient, and a ClassCastException here means the created object
    // had another type.
    return (TmsAuthClient) RetrofitServiceSteps.buildAndCreate(builder, adapter, gsonConverterFactory, TmsAuthClient.class, "create(...)");
  }
}
