/*
 * Creates the Retrofit-backed AppClient for Dagger. get() pulls an OkHttpClient, a
 * CallAdapter.Factory and a GsonConverterFactory from their providers, builds a Retrofit instance
 * against a fixed base URL with them, and returns Retrofit's dynamic implementation of the
 * AppClient interface. A new Retrofit and client proxy are built on every call.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.AppClient;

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
public final class NetworkModule_ProvideAppsClientFactory implements Factory<AppClient> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideAppsClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final AppClient get() {
        // The three providers are resolved in a fixed order; if any throws, nothing is built and
        // the exception reaches the caller.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // Retrofit rejects a base URL whose path does not end in a slash, and relative paths
        // declared on AppClient resolve against it, so the trailing slash must stay.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://node-api.example/");
        builder.client(okHttpClient);
        // User-added call adapter factories are consulted before Retrofit's built-in ones, so the
        // injected adapter gets the first chance to handle AppClient's return types, while Gson
        // converts bodies.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(AppClient.class);
    }
}
