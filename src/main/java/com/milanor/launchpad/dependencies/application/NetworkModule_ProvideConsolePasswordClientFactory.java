/*
 * Creates the Retrofit-backed ConsolePasswordClient for Dagger, pointed at a base URL not used by
 * the other client factories in this package. get() pulls the OkHttpClient, call adapter factory
 * and Gson converter factory from their providers, builds a Retrofit instance around them, and
 * returns the proxy for the ConsolePasswordClient interface. No result is cached, so each call
 * builds anew.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.network.client.ConsolePasswordClient;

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
public final class NetworkModule_ProvideConsolePasswordClientFactory implements Factory<ConsolePasswordClient> {
    public final NetworkModule module;

    // This client is passed to Retrofit unchanged, so ConsolePasswordClient uses the injected
    // client's interceptors, timeouts and cookie handling as configured elsewhere.
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideConsolePasswordClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final ConsolePasswordClient get() {
        // All three dependencies are resolved before any building starts; an exception from any
        // provider leaves get() without side effects here.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        // Retrofit requires the base URL's path to end in a slash and resolves relative endpoint
        // paths against it, so the trailing slash is needed for build() to succeed.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://tenant-management-service.example/");
        builder.client(okHttpClient);
        // Call adapter factories added here are tried before Retrofit's built-in ones, and Gson is
        // the only converter registered.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(ConsolePasswordClient.class);
    }
}
