/*
 * Creates the Retrofit-backed CloudFileClient for Dagger. get() takes the OkHttpClient, call
 * adapter factory and Gson converter factory from their providers, configures a Retrofit builder
 * with them and a fixed base URL, and returns the interface implementation Retrofit builds. The
 * same host is used as the apps and avatar clients, and each call constructs a fresh Retrofit and
 * proxy.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.CloudFileClient;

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
public final class NetworkModule_ProvideCloudFilesClientFactory implements Factory<CloudFileClient> {
    public final NetworkModule module;

    // Resolved on every get(), so the HTTP settings in effect are those of whatever client the
    // binding currently yields.
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideCloudFilesClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final CloudFileClient get() {
        // If any of the three providers throws, the exception leaves get() before a Retrofit
        // builder is created.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // Endpoint paths on CloudFileClient are resolved relative to this base; Retrofit requires
        // the path to end in a slash, so removing it makes build() fail.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://node-api.example/");
        builder.client(okHttpClient);
        // The adapter is registered ahead of Retrofit's built-in adapters, so it is tried first
        // for every CloudFileClient method; converters are consulted in the order added, here only
        // Gson.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(CloudFileClient.class);
    }
}
