/*
 * Supplies a BoxCloudConfig to Dagger by taking a Context from the injected provider and
 * constructing a new config from it. Nothing is cached here, so each get() call yields a separate
 * instance.
 */
package com.milanor.launchpad.dependencies.application;

import android.content.Context;

import com.tallalio.cloud.integration.business.box.BoxCloudConfig;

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
public final class CloudModule_ProvidesBoxConfigFactory implements Factory<BoxCloudConfig> {
    public final CloudModule module;

    public final Provider<Context> contextProvider;

    // The dagger.internal.Provider argument can be stored in a javax.inject.Provider field because
    // it is a subtype of that interface.
    public CloudModule_ProvidesBoxConfigFactory(CloudModule module,
            dagger.internal.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final BoxCloudConfig get() {
        // The Context is resolved at get() time, not in the constructor, so the provider's own
        // scoping decides which instance the config receives.
        Context context = contextProvider.get();
        return new BoxCloudConfig(context);
    }
}
