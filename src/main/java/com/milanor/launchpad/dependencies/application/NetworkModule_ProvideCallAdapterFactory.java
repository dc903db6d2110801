/*
 * Supplies the CallAdapter.Factory binding to Dagger as a RetrofitCallAdapterFactory. The factory
 * keeps no state of its own beyond the module reference.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.authentication.network.adapter.RetrofitCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.CallAdapter;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class NetworkModule_ProvideCallAdapterFactory implements Factory<CallAdapter.Factory> {
    public final NetworkModule module;

    public NetworkModule_ProvideCallAdapterFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public final CallAdapter.Factory get() {
        // A new adapter factory is created on every get(), so any caller resolving this binding
        // twice receives two distinct objects.
        return new RetrofitCallAdapterFactory();
    }
}
