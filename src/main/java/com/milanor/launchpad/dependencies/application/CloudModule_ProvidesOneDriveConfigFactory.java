/*
 * Supplies a OneDriveConfig to Dagger by passing a Context from the injected provider to the
 * config constructor. Every get() builds a new instance; any sharing has to come from the
 * binding's scope.
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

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
public final class CloudModule_ProvidesOneDriveConfigFactory implements Factory<OneDriveConfig> {
    public final CloudModule module;

    public final Provider<Context> contextProvider;

    public CloudModule_ProvidesOneDriveConfigFactory(CloudModule module,
            dagger.internal.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final OneDriveConfig get() {
        // An exception from the Context provider escapes get() before any config exists.
        Context context = contextProvider.get();
        return new OneDriveConfig(context);
    }
}
