/*
 * Creates the Retrofit-backed FileClient for Dagger, using a base URL on a host no other factory
 * in this package uses. get() pulls the OkHttpClient, call adapter factory and Gson converter
 * factory from their providers, builds Retrofit with them, and returns the generated FileClient
 * implementation. Nothing is cached between calls.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.FileClient;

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
public final class NetworkModule_ProvideFilesClientFactory implements Factory<FileClient> {
    public final NetworkModule module;

    // The client is handed to Retrofit as is, so FileClient requests follow the injected client's
    // configuration.
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideFilesClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final FileClient get() {
        // The three providers are consulted on every get(); sharing of these objects between
        // clients depends only on the scope of their bindings.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // Retrofit rejects a base URL whose path does not end in a slash, so the trailing slash
        // keeps build() from failing and anchors FileClient's relative paths.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://apinet.example/");
        builder.client(okHttpClient);
        // Adapter factories added here come before Retrofit's defaults; Gson is the single
        // converter.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(FileClient.class);
    }
}
