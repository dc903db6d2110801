/*
 * Supplies a DropBoxConfig to Dagger by resolving a Context from the injected provider and passing
 * it to the config constructor. No instance is kept, so repeated get() calls each build a new
 * config.
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

import com.tallalio.cloud.integration.business.dropbox.DropBoxConfig;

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
public final class CloudModule_ProvidesDropboxConfigFactory implements Factory<DropBoxConfig> {
    public final CloudModule module;

    public final Provider<Context> contextProvider;

    public CloudModule_ProvidesDropboxConfigFactory(CloudModule module,
            dagger.internal.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final DropBoxConfig get() {
        // If the Context provider throws, the exception propagates out of get() and no config is
        // constructed.
        Context context = contextProvider.get();
        return new DropBoxConfig(context);
    }
}
