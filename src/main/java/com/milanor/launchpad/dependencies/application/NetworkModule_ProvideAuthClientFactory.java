/*
 * Creates the Retrofit-backed AuthClient for Dagger. The build path matches the other client
 * factories here, with one difference: the injected OkHttpClient is copied through newBuilder()
 * and given its own cookie jar before Retrofit uses it. Each get() yields a new derived
 * OkHttpClient, Retrofit instance and AuthClient proxy.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.authentication.network.client.AuthClient;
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
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class NetworkModule_ProvideAuthClientFactory implements Factory<AuthClient> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<CallAdapter.Factory> adapterFactoryProvider;

    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public NetworkModule_ProvideAuthClientFactory(NetworkModule module,
            dagger.internal.Provider<OkHttpClient> okHttpClientProvider,
            dagger.internal.Provider<CallAdapter.Factory> adapterFactoryProvider,
            dagger.internal.Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public final AuthClient get() {
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        CallAdapter.Factory adapter = adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://node-api.example/");
        // The auth client shares cookies with the WebView for the auth host.
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
        // newBuilder() leaves the injected OkHttpClient untouched, so other clients keep their own
        // cookie handling. The derived client still shares the original's connection pool and
        // dispatcher, while this jar is given a single-entry host list.
        clientBuilder.cookieJar(new WebkitCookieJar(CollectionsKt.listOf("https://auth.apis.example/")));
        // Passing the derived client rather than okHttpClient is what makes this Retrofit instance
        // use the WebKit cookie jar.
        builder.client(clientBuilder.build());
        // The injected adapter factory takes precedence over Retrofit's defaults, and Gson handles
        // request and response bodies for AuthClient.
        return builder.addCallAdapterFactory(adapter)
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(AuthClient.class);
    }
}
