/*
 * Creates the Retrofit-backed ConsoleClient for Dagger. Unlike most client factories in this
 * package, it targets its own host as the base URL. get() resolves the shared OkHttpClient, call
 * adapter factory and Gson converter factory, builds Retrofit with them, and returns the generated
 * ConsoleClient implementation; a new one is made per call.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.ConsoleClient;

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
public final class NetworkModule_ProvideConsoleClientFactory implements Factory<ConsoleClient> {
    public final NetworkModule module;

    // Read through the provider at call time rather than captured eagerly, so creating this
    // factory triggers no construction of the HTTP client.
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideConsoleClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final ConsoleClient get() {
        // The providers are queried in a fixed order; a failure in any of them aborts get() with
        // nothing built.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // The base URL must keep its trailing slash, since Retrofit rejects a base whose path does
        // not end in one and resolves ConsoleClient paths relative to it.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://myclasses.apis.example/");
        builder.client(okHttpClient);
        // The injected call adapter precedes Retrofit's defaults, so ConsoleClient return types
        // are matched against it first; Gson converts bodies.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(ConsoleClient.class);
    }
}
