/*
 * Creates the Retrofit-backed FilesConfigClient for Dagger. get() resolves an OkHttpClient, a
 * CallAdapter.Factory and a GsonConverterFactory, builds a Retrofit instance on the same host as
 * the apps, auth, avatar and cloud-files clients, and returns Retrofit's implementation of the
 * FilesConfigClient interface. A fresh Retrofit and proxy are created on every call.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.FilesConfigClient;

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
public final class NetworkModule_ProvideFilesConfigClientFactory implements Factory<FilesConfigClient> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    // Obtained lazily through the provider on each get(), so the converter used is whatever the
    // binding supplies at that time.
    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideFilesConfigClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final FilesConfigClient get() {
        // A failure in any provider here stops get() before the builder is created, and the
        // exception reaches the caller.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // Retrofit requires the base URL's path to end in a slash, and FilesConfigClient paths
        // resolve against this base, so the trailing slash must stay.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://node-api.example/");
        builder.client(okHttpClient);
        // The injected adapter takes precedence over Retrofit's built-in adapters; create() checks
        // that FilesConfigClient is an interface before returning its proxy.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(FilesConfigClient.class);
    }
}
