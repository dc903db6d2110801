/*
 * Creates the Retrofit-backed FavoriteClient for Dagger, aimed at its own dedicated host. get()
 * resolves an OkHttpClient, a CallAdapter.Factory and a GsonConverterFactory, combines them with
 * the fixed base URL in a Retrofit builder, and returns Retrofit's implementation of
 * FavoriteClient. Each call yields a new Retrofit instance and proxy.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.FavoriteClient;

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
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class NetworkModule_ProvideFavoriteClientFactory implements Factory<FavoriteClient> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    // Supplied through a provider so the adapter factory is obtained only when get() runs, not
    // when this factory is constructed.
    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideFavoriteClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final FavoriteClient get() {
        // Provider calls run in this order on each get(); an exception from any of them propagates
        // before Retrofit is touched.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // The slash at the end is required; Retrofit throws IllegalArgumentException for a base
        // URL whose path lacks it, and FavoriteClient paths resolve relative to it.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://myapps.apis.example/");
        builder.client(okHttpClient);
        // The injected adapter is consulted before Retrofit's built-in adapters, and Gson converts
        // request and response bodies.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(FavoriteClient.class);
    }
}
