/*
 * Creates the Retrofit-backed AvatarClient for Dagger. get() resolves an OkHttpClient, a
 * CallAdapter.Factory and a GsonConverterFactory, wires them into a Retrofit builder with a fixed
 * base URL, and returns the proxy Retrofit generates for the AvatarClient interface. The base URL
 * is the same host as the apps, auth and files-config clients, and nothing is cached between
 * calls.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.AvatarClient;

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
public final class NetworkModule_ProvideAvatarClientFactory implements Factory<AvatarClient> {
    // The module reference is kept alongside the providers that get() reads on each call.
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideAvatarClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final AvatarClient get() {
        // Each provider is asked on every get(), so sharing of the HTTP client or the factories
        // depends on how those bindings are scoped.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // The trailing slash is required; Retrofit throws IllegalArgumentException for a base URL
        // whose path does not end in one.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://node-api.example/");
        builder.client(okHttpClient);
        // build() fails if no base URL was set, which the builder line above guarantees; create()
        // then checks that AvatarClient is an interface.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(AvatarClient.class);
    }
}
