/*
 * Builds a OneDriveAuthenticator for Dagger from an injected Context, an injected OneDriveConfig
 * and the raw resource R.raw.config. Both dependencies are pulled from their providers in that
 * order on each get(), and a new authenticator is constructed from them every time.
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

import com.milanor.launchpad.android.R;
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator;
import com.tallalio.cloud.integration.business.onedrive.OneDriveConfig;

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
public final class CloudModule_ProvidesOneDriveAuthenticatorFactory implements Factory<OneDriveAuthenticator> {
    public final CloudModule module;

    public final Provider<Context> contextProvider;

    public final Provider<OneDriveConfig> configProvider;

    public CloudModule_ProvidesOneDriveAuthenticatorFactory(CloudModule module,
            dagger.internal.Provider<Context> contextProvider,
            dagger.internal.Provider<OneDriveConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final OneDriveAuthenticator get() {
        Context context = contextProvider.get();
        // The config is obtained through its own provider rather than built here, so whatever
        // scope that binding has decides whether authenticators share one OneDriveConfig.
        OneDriveConfig config = configProvider.get();
        // The resource id is passed as an int, so the constructor receives an identifier and loads
        // nothing at this point.
        return new OneDriveAuthenticator(context, R.raw.config, config);
    }
}
