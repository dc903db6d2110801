/*
 * Builds a GoogleCloudAuthenticator for Dagger from an injected Context, an injected
 * GoogleCloudConfig and the raw resource R.raw.client. The config is fetched first, routed through
 * a GoogleCloudAuthenticator.Builder's config field, and then handed to the authenticator
 * constructor together with the Context. A fresh authenticator is created on every get().
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

import com.milanor.launchpad.android.R;
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator;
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
public final class CloudModule_ProvidesGoogleCloudAuthenticatorFactory implements Factory<GoogleCloudAuthenticator> {
    public final CloudModule module;

    public final Provider<Context> contextProvider;

    public final Provider<GoogleCloudConfig> configProvider;

    public CloudModule_ProvidesGoogleCloudAuthenticatorFactory(CloudModule module,
            dagger.internal.Provider<Context> contextProvider,
            dagger.internal.Provider<GoogleCloudConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final GoogleCloudAuthenticator get() {
        Context context = contextProvider.get();
        // Both providers are invoked on every call, so an unscoped config provider would give each
        // authenticator its own GoogleCloudConfig.
        GoogleCloudConfig config = configProvider.get();
        GoogleCloudAuthenticator.Builder builder = new GoogleCloudAuthenticator.Builder();
        builder.config = config;
        // Only the builder's config field is read back; the builder itself is not passed on, so
        // the authenticator receives the same config object fetched above.
        return new GoogleCloudAuthenticator(context, R.raw.client, builder.config);
    }
}
