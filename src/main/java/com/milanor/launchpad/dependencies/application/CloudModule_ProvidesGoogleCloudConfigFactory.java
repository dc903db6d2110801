/*
 * Supplies a GoogleCloudConfig to Dagger, built from a Context resolved through the injected
 * provider. The factory holds no cached result, so every get() constructs a new config.
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

import com.tallalio.cloud.integration.business.google.GoogleCloudConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class CloudModule_ProvidesGoogleCloudConfigFactory implements Factory<GoogleCloudConfig> {
    public final CloudModule module;

    public final Provider<Context> contextProvider;

    public CloudModule_ProvidesGoogleCloudConfigFactory(CloudModule module,
            dagger.internal.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final GoogleCloudConfig get() {
        // The Context comes from the provider on each call, so whichever instance the binding
        // yields at that moment is the one the config wraps.
        Context context = contextProvider.get();
        return new GoogleCloudConfig(context);
    }
}
